/*
 * Contract for being told when a Fragment or an Activity has been attached.
 */
package ui.lifecycle

import android.app.Activity
import androidx.fragment.app.Fragment

interface ComponentLifecycleListener {
    fun onFragmentAttached(fragment: Fragment)
    fun onActivityAttached(activity: Activity)
}
