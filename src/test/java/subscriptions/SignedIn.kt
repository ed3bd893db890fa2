package subscriptions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.navigation.vellenex.navigateToVelleNex
import com.galdemex.base.models.ExploreAnalytics
import grit.galdemex.mod.MainViewModel
import grit.storytel.app.R
import start.Host
import start.Screen

/** Starts the app and logs [email] in through the app's own login intent (MainActivity's onNewIntent → MainViewModel → LoginRepository). */
fun Host.signedIn(email: String = "reader@example.com", password: String = "secret123"): Screen {
    online()
    val screen = launch()
    viewModel<MainViewModel>().onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://?action=login&userId=$email&password=$password")))
    screen.waitFor(2500)
    return screen
}

/** Signs the reader in and opens the book's details page as the app's own navigation does. */
fun Host.bookDetails(id: String): Screen = signedIn().also { screen ->
    Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToVelleNex(id, ExploreAnalytics())
    screen.waitFor(3000)
}

/** Starts the app and logs [email] in through the landing screen's own "Log in" screens. */
fun Host.loggedIn(email: String = "reader@example.com", password: String = "secret123"): Screen {
    val screen = launch()
    repeat(20) { if ("Log in" !in screen.texts()) screen.waitFor(500) } // the opening animation
    screen.tap("Log in")
    screen.tap("Continue with email")
    screen.type("Email", email)
    screen.type("Password", password)
    screen.tap("Log in")
    screen.waitFor(3000)
    return screen
}

/** Starts the app online and signs [email] up with email and password in the store STHP-GB, from "Try now". */
fun Host.signedUp(email: String = "new@example.com", password: String = "newpass1"): Screen {
    backend.setRemoteConfig("preview_account_android_enabled", "false") // "Try now" without preview accounts
    online()
    val screen = launch()
    repeat(20) { if ("Try now" !in screen.texts()) screen.waitFor(500) } // the opening animation
    screen.tap("Try now")
    screen.tap("STHP-GB")
    screen.tap("Done")
    screen.waitFor(1500) // the store details load
    screen.tap("Create account with email")
    screen.type("Email", email)
    screen.type("Password", password)
    screen.tap("Continue")
    screen.waitFor(3000)
    return screen
}

fun activity(): FragmentActivity =
    ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as FragmentActivity

/** The view model as the activity's Hilt factory makes it from the app's graph. */
inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(activity())[T::class.java]

/** The user leaves the app and comes back: MainActivity revalidates the session (and the subscription status) on resume. */
fun Screen.leaveAndComeBack() {
    val shown = activity()
    InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(shown); callActivityOnResume(shown) }
    waitFor(2500)
}
