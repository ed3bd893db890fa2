/*
 * Declares logging of plain category/action/label events and of events tied to a fragment.
 */
package fragmentevents

import androidx.fragment.app.Fragment

interface FragmentTracker {
    fun logEvent(category: String, action: String, label: String)
    fun logFragmentEvent(fragment: Fragment, event: String, content: String)
}
