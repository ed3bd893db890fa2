package castsupport

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import timber.log.Timber

/**
 * Reaches the shared Cast context, which is null where the Cast framework is not available on the
 * device (no Play services or no cast options configured).
 */
object CastContextHelper {

    fun getCastContext(context: Context): CastContext? =
        try {
            CastContext.getSharedInstance(context)
        } catch (e: RuntimeException) {
            Timber.w(e, "no cast context")
            null
        }

    fun setUpMediaRouteButton(mediaRouteButton: MediaRouteButton, context: Context) {
        CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton)
    }
}
