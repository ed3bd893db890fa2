/*
 * Decides each time any fragment resumes whether the bottom bar is shown or hidden, and drives a
 * BottomViewAnimator to match. onFragmentResumed tests cases in a fixed order: exempt fragments,
 * fragments under a NavigationMarker or matched by the ignore filter, fragments that hide the bar
 * themselves, fragments whose nearest BottomNavigationAware ancestor hides it, and gms fragments.
 * Any other fragment shows the bar. Stopping any fragment also hides the keyboard.
 */
package com.galdemex.navigation.bottom

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import app.bottom.BottomSizeProvider
import app.bottom.BottomViewAnimator
import bookimage.hideKeyboard
import com.galdemex.navigation.NavigationMarker
import com.galdemex.navigation.BottomNavigationAware as NonBottomNavigationFragment
import ui.fragment.IgnoredFragmentFilter

class BottomNavigationFragmentCallbacks(
    lifecycleOwner: LifecycleOwner,
    bottomViewGroup: ViewGroup,
    bottomViewGroupElevation: View,
    bottomControllerSizeProvider: BottomSizeProvider,
    private val ignoredFragmentCheckerFactory: IgnoredFragmentFilter
) : FragmentManager.FragmentLifecycleCallbacks() {

    private val bottomController = BottomViewAnimator(
        lifecycleOwner,
        bottomViewGroup,
        bottomViewGroupElevation,
        bottomControllerSizeProvider
    )

    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        when {
            // fragments that should not impact the bottom navigation bar display
            isExemptFragment(fragment) -> return
            // The first matching branch wins, so order matters. A fragment under a
            // NavigationMarker leaves the bar as it is, even if it would otherwise hide it.
            hasBottomExcludedAncestor(fragment) || ignoredFragmentCheckerFactory.isIgnored(fragment) -> Unit

            isNonBottomNavigationFragment(fragment) ->
                hideBottomNavigation()

            // fragments whose closest non bottom navigation ancestor hides the bar keep it hidden
            hasNonBottomNavigationAncestor(fragment) ->
                hideBottomNavigation()

            // Reached only when no ancestor decided the outcome; gms fragments leave the bar as it
            // is instead of showing it.
            fragment.isGmsFragment() -> return

            else ->
                showBottomNavigation()
        }
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        super.onFragmentStopped(fm, f)
        f.hideKeyboard()
    }


    /**
     * Whether the closest [NonBottomNavigationFragment] ancestor has the bottom bar hidden.
     */
    private tailrec fun hasNonBottomNavigationAncestor(fragment: Fragment?): Boolean {
        val parent = fragment?.parentFragment ?: return false
        return if (parent is NonBottomNavigationFragment) {
            parent.isBottomBarHidden()
        } else {
            hasNonBottomNavigationAncestor(parent)
        }
    }

    private tailrec fun hasBottomExcludedAncestor(fragment: Fragment?): Boolean {
        // The fragment itself is checked before walking up, so a NavigationMarker fragment also
        // counts as excluded.
        if(fragment is NavigationMarker) return true
        val parent = fragment?.parentFragment ?: return false
        return hasBottomExcludedAncestor(parent)
    }

    private fun isNonBottomNavigationFragment(fragment: Fragment) =
        fragment is NonBottomNavigationFragment && !fragment.isBottomNavigationVisible()


    /**
     * NavHostFragment containers and dialogs return early, so opening a dialog over a screen keeps
     * the bar's current state.
     */
    private fun isExemptFragment(fragment: Fragment) =
        fragment is NavHostFragment || fragment is DialogFragment

    private fun hideBottomNavigation() {
        bottomController.hide()
    }

    private fun showBottomNavigation() {
        bottomController.show()
    }
}
