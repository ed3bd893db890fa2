package navigation

import android.app.Activity
import android.content.Intent
import androidx.core.app.NavUtils

/**
 * Up navigation from a screen: to the parent activity when it has one, otherwise the activity
 * finishes.
 */
object NavigationHelper {
    fun navigateUpTo(activity: Activity, upIntent: Intent?) {
        if (upIntent != null) {
            NavUtils.navigateUpTo(activity, upIntent)
        } else {
            activity.finish()
        }
    }
}
