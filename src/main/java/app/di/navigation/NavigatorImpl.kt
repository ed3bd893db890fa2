package app.di.navigation

import android.app.Activity
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import grit.storytel.app.R
import grit.storytel.mod.Directions
import lifecycle.ActivityLifecycleListener

class NavigatorImpl : ActivityLifecycleListener {

    /**
     * Every hide sends nav_host_fragment to openLanguagePicker(false), with no check of the
     * current destination.
     */
    override fun onActivityHidden(activity: Activity) {
        Navigation.findNavController(
            activity,
            R.id.nav_host_fragment,
        ).navigate(
            Directions.openLanguagePicker(false),
        )
    }

    override fun onActivityShown(
        activity: Activity,
    ) {
        val current = Navigation
            .findNavController(
                activity,
                R.id.nav_host_fragment,
            )
            .currentDestination

        // A null current destination also differs, so the front-page step runs then too.
        if (current?.id !=
            R.id.inspirationalFrontPage
        ) {
            // This is skipped when already on inspirationalFrontPage, so repeated shows do not act
            // again. Where the front page is not on the stack (a new user's onboarding replaced it),
            // it replaces the whole stack.
            val navController = Navigation
                .findNavController(
                    activity,
                    R.id.nav_host_fragment,
                )
            if (!navController.popBackStack(R.id.inspirationalFrontPage, false)) {
                navController.navigate(
                    R.id.inspirationalFrontPage,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build(),
                )
            }
        }
    }
}
