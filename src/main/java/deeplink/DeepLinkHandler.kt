package deeplink

import android.app.Activity
import android.content.Intent
import com.galdemex.base.util.user.UserSession
import grit.galdemex.mod.MainActivity

/**
 * Hands the deep link that opened the activity to MainActivity, whose navigation resolves it.
 */
class DeepLinkHandler(
    private val activity: Activity,
    private val userSession: UserSession,
) {
    fun handle() {
        val deepLink = activity.intent.data ?: return
        val intent = Intent(Intent.ACTION_VIEW, deepLink, activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }
}
