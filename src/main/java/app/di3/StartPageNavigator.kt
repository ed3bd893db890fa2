/*
 * Back navigation for the activity's nav_host_fragment graph: it pops the back stack unless the
 * current destination is inspirationalFrontPage.
 */
package app.di3

import android.app.Activity
import androidx.navigation.Navigation
import di.service.BackNavigator
import grit.storytel.app.R

class StartPageNavigator: BackNavigator {
    override fun popBackStack(activity: Activity) {
        // Navigation.findNavController throws IllegalStateException when no NavController is set
        // on nav_host_fragment in this activity.
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)

        // Nothing happens on inspirationalFrontPage. Any other destination, including none, calls
        // popBackStack.
        when (navController.currentDestination?.id) {
            R.id.inspirationalFrontPage -> null
            else -> navController.popBackStack()
        }
    }
}
