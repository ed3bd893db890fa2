/*
 * Single-method navigation contract that acts on a supplied Activity.
 */
package welcome

import android.app.Activity

interface WelcomeNavigator  {
    fun openActivity(activity: Activity)
}
