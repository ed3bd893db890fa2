package app.di3

import android.app.Activity
import androidx.navigation.i0_2
import di.service.ActivityInjector
import grit.storytel.app.R

class StartPageNavigator: ActivityInjector {
    override fun inject(activity: Activity) {
        val navController = i0_2.b(activity, R.id.nav_host_fragment)

        // Nothing happens on inspirationalFrontPage. Any other destination, including none, calls
        // h0.
        when (navController.D()?.n()) {
            R.id.inspirationalFrontPage -> null
            else -> navController.h0()
        }
    }
}
