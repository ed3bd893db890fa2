/*
 * Three hooks an implementer receives as an Activity is attached, detached or released.
 */
package app.activity

import android.app.Activity

interface ActivityCallbacks {
    fun onActivityAttached(activity: Activity)

    fun onActivityDetached(activity: Activity)

    fun onActivityReleased(activity: Activity)
}
