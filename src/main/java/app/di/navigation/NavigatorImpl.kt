package app.di.navigation

import android.app.Activity
import androidx.navigation.i0_2
import grit.storytel.app.R
import grit.storytel.mod.Directions
import lifecycle.ActivityLifecycleListener

class NavigatorImpl : ActivityLifecycleListener {

    /**
     * Every hide sends nav_host_fragment to openLanguagePicker(false), with no check of the
     * current destination.
     */
    override fun onActivityHidden(activity: Activity) {
        i0_2.b(
            activity,
            R.id.nav_host_fragment,
        ).Z(
            Directions.openLanguagePicker(false),
        )
    }

    override fun onActivityShown(
        activity: Activity,
    ) {
        val current = i0_2
            .b(
                activity,
                R.id.nav_host_fragment,
            )
            .D()

        // A null current destination also differs, so the front-page step runs then too.
        if (current?.n() !=
            R.id.inspirationalFrontPage
        ) {
            // This is skipped when already on inspirationalFrontPage, so repeated shows do not act
            // again.
            i0_2
                .b(
                    activity,
                    R.id.nav_host_fragment,
                )
                .i0(
                    R.id.inspirationalFrontPage,
                    false,
                )
        }
    }
}
