package grit.galdemex.mod

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.firebase.crashlytics.g_2
import timber.log.a_2

/** Logs the navigation events */
object NavDestinationLogger : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The second value fills the %d placeholder, so it must stay an integer.
        a_2.a(
            "NavGraph destination: %s - %d - %s",
            destination.q(),
            destination.n(),
            destination.p()
        )
        // Repeats the same three values as one newline-separated message.
        g_2.a().c(
            "NavGraph Destination : ${destination.q()}\n" +
                " id: ${destination.n()}\n" +
                " label: ${destination.p()}"
        )
    }
}
