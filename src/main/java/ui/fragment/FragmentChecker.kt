/*
 * Predicate that decides whether a given fragment matches.
 */
package ui.fragment

import androidx.fragment.app.Fragment

interface FragmentChecker {
    fun matches(fragment: Fragment): Boolean
}
