package cast

import android.content.Context
import castsupport.CastContextHelper

/**
 * Ends the Cast session that the player plays to; nothing happens where there is no Cast context.
 */
object ChromeCastSessionHelper {

    fun endSession(context: Context) {
        CastContextHelper.getCastContext(context.applicationContext)?.sessionManager?.endCurrentSession(true)
    }
}
