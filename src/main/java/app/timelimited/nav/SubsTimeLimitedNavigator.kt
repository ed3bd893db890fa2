/*
 * Implements NavigationCallback by sending the given NavController to the
 * nav_graph_subs_time_limited graph id; it is injectable and has no dependencies.
 */
package app.timelimited.nav

import androidx.navigation.NavController
import com.galdemex.timelimited.R
import javax.inject.Inject
import navigation3.NavigationCallback

class SubsTimeLimitedNavigator @Inject constructor() : NavigationCallback {
    override fun navigate(navController: NavController) {
        navController.navigate(
            R.id.nav_graph_subs_time_limited
        )
    }
}
