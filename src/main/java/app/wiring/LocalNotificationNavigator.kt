/*
 * Builds the Intent that opens MainActivity for a local notification, tagging it with an
 * INTENT_TYPE extra of "LocalNotification". createIntent takes its target from getActivityClass,
 * so the two always agree.
 */
package app.wiring

import activitynav.ActivityLauncher
import android.app.Activity
import android.content.Context
import android.content.Intent
import grit.galdemex.mod.MainActivity

class LocalNotificationNavigator : ActivityLauncher {

    override fun createIntent(context: Context): Intent {
        val intent = Intent(context, getActivityClass())
        intent.putExtra("INTENT_TYPE", "LocalNotification")
        return intent
    }

    override fun getActivityClass(): Class<out Activity> = MainActivity::class.java
}
