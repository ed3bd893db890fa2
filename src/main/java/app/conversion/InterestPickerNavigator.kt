/*
 * Answers ActivityCallbacks events by moving the NavController hosted in nav_host_fragment. Attach
 * returns the stack to the inspirational front page, detach follows the interest-picker progress
 * action, and release opens the interest picker through a generated direction.
 */
package app.conversion

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.activity.ActivityCallbacks
import grit.storytel.app.R
import grit.storytel.mod.Directions
import javax.inject.Inject
import onboarding.OnboardingNavigator
import timber.log.Timber

class InterestPickerNavigator @Inject constructor(
    private val conversionNavigation: OnboardingNavigator
) : ActivityCallbacks {

    private fun findNavController(activity: Activity): NavController {
        // The controller is looked up again on every callback, and the lookup throws if the
        // activity has no such view or no controller is attached to it.
        return Navigation.findNavController(activity, R.id.nav_host_fragment)
    }

    // Pops back to the inspirational front page unless it is already the current destination
    override fun onActivityAttached(activity: Activity) {
        val navController: NavController = findNavController(activity)
        val currentDestination = navController.currentDestination

        // A null current destination also triggers the pop. With inclusive set to false the front
        // page stays on the stack, and if it is absent from the stack the call does nothing and
        // returns false.
        if (
            currentDestination == null ||
            currentDestination.id != R.id.inspirationalFrontPage
        ) {
            navController.popBackStack(R.id.inspirationalFrontPage, false)
        }
    }

    override fun onActivityDetached(activity: Activity) {
        findNavController(activity).navigate(R.id.actionInterestPickerProgress)
    }

    override fun onActivityReleased(activity: Activity) {
        Timber.d("Launching interest picker")
        findNavController(activity).navigate(Directions.openInterestPicker())
    }
}
