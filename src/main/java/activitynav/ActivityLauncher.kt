package activitynav

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Describes one Activity to start: its class and an Intent built from any Context.
 */
interface ActivityLauncher {

    /**
     * Given a Context (e.g. Activity) this will create an Intent to launch the desired Activity.
     * @returns an Intent to the Activity.
     */
    fun createIntent(context: Context): Intent

    /**
     * Convenient method to get class of the Activity to be launched.
     */
    fun getActivityClass(): Class<out Activity>
}
