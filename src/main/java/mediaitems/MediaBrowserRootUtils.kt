package mediaitems

import android.os.Bundle
import androidx.media.MediaBrowserServiceCompat

/**
 * Which root hints ask for the home roots, and which callers besides the known media clients may
 * browse them.
 */
object MediaBrowserRootUtils {
    /** Set by clients that show suggestion clusters (continue, discover, recommended). */
    const val HOME_CLUSTERS_HINT = MediaBrowserServiceCompat.BrowserRoot.EXTRA_SUGGESTED

    /** Set by clients that show only the books to continue. */
    const val HOME_HINT = "mediaitems.extra.HOME"

    /** The system's media controls, which offer to resume recent books. */
    private val homeRootCallers = setOf("com.android.systemui")

    fun callerCanHandleMediaBrowserRoot(clientPackageName: String): Boolean =
        clientPackageName in homeRootCallers

    fun isHomeClustersHint(rootHints: Bundle?): Boolean =
        rootHints?.getBoolean(HOME_CLUSTERS_HINT) ?: false

    fun isHomeHint(rootHints: Bundle?): Boolean = rootHints?.getBoolean(HOME_HINT) ?: false
}
