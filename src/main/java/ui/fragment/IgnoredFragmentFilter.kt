/*
 * A fragment is ignored if any injected checker matches it, so an empty set ignores nothing.
 */
package ui.fragment

import androidx.fragment.app.Fragment
import javax.inject.Inject

class IgnoredFragmentFilter @Inject constructor(
    private val checkers: Set<@JvmSuppressWildcards FragmentChecker>
) {
    fun isIgnored(fragment: Fragment): Boolean {
        return checkers.any { it.matches(fragment) }
    }
}
