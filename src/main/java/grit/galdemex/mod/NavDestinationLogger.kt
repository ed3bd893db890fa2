/*
 * Singleton navigation listener that records each destination change, writing the destination's
 * display name, id and label to the debug log and to Crashlytics; the controller and arguments are
 * unused.
 */
package grit.galdemex.mod

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/** Logs the navigation events */
object NavDestinationLogger : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        Timber.d(
            "NavGraph destination: %s - %d - %s",
            destination.displayName,
            destination.id,
            destination.label
        )
        // One multi-line Crashlytics log entry per change keeps the three fields together in crash
        // reports.
        FirebaseCrashlytics.getInstance().log(
            "NavGraph Destination : ${destination.displayName}\n" +
                " id: ${destination.id}\n" +
                " label: ${destination.label}"
        )
    }
}
