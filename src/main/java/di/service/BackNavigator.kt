package di.service

import android.app.Activity

/**
 * Leaves the current screen by popping the back stack of the activity's nav host.
 */
interface BackNavigator {
    fun popBackStack(activity: Activity)
}
