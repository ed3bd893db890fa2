package app.purchase

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import grit.storytel.app.R
import grit.storytel.mod.Directions
import javax.inject.Inject

/**
 * Opens the subscription dead-end page, from a screen's NavController or from the activity's
 * navigation host.
 */
class SubscriptionDeadEndNavigator @Inject constructor() : ScreenNavigator {

    override fun bindNavController(navController: NavController) {
        navController.navigate(Directions.openSubsDeadEndPage())
    }

    override fun bindActivity(activity: Activity) {
        bindNavController(Navigation.findNavController(activity, R.id.nav_host_fragment))
    }
}
