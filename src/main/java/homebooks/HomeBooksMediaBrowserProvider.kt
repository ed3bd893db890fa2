package homebooks

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat

/**
 * The home-screen roots (continue, discover, recommended) that the media browser service hands to
 * media clients such as car head units, and their children.
 */
interface HomeBooksMediaBrowserProvider {
    fun isAllowedCaller(clientPackageName: String): Boolean

    fun handlesRoot(rootHints: Bundle?): Boolean

    /** Only called when [handlesRoot] is true for the same hints. */
    fun getRoot(rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot

    fun handlesMediaId(parentMediaId: String): Boolean

    suspend fun loadChildren(parentMediaId: String): List<MediaBrowserCompat.MediaItem>
}
