/*
 * Gives the height in pixels to reserve at the bottom, taken from the navigation bar and
 * mini-player dimension resources.
 */
package app.bottom

import android.content.Context
import com.galdemex.base.ui.R
import javax.inject.Inject

class BottomSizeProvider @Inject constructor(
    private val context: Context
) {
    fun getBottomSize(
        isComposeFragment: Boolean = false,
        isMiniPlayerVisible: Boolean = false
    ): Float {
        // A visible mini-player always adds both sizes; without it, compose fragments use the
        // mini-player size alone and others the navigation bar size.
        return when {
            isComposeFragment && !isMiniPlayerVisible -> context.resources.getDimension(R.dimen.mini_player_size)
            !isMiniPlayerVisible -> context.resources.getDimension(R.dimen.bottom_navigation_size)
            else -> context.resources.getDimension(R.dimen.bottom_navigation_size) +
                context.resources.getDimension(R.dimen.mini_player_size)
        }
    }
}
