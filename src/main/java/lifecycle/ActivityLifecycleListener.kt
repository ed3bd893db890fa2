/*
 * Contract for callbacks run when an Activity is shown or hidden.
 */
package lifecycle

import android.app.Activity

interface ActivityLifecycleListener {
    fun onActivityShown(activity: Activity)
    fun onActivityHidden(activity: Activity)
}
