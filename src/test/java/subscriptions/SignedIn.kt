package subscriptions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.navigation.vellenex.navigateToVelleNex
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.evroren.storytelui.player.until
import grit.galdemex.mod.MainViewModel
import grit.storytel.app.R
import org.robolectric.shadows.ShadowLooper
import start.Host
import start.Screen
import java.util.concurrent.TimeUnit

/**
 * Starts the app and logs [email] in through the app's own login intent (MainActivity's onNewIntent → MainViewModel →
 * LoginRepository). Once logged in the app ends the activity (ActivityEventHandler), and the user starts the app again.
 */
fun Host.signedIn(email: String = "reader@example.com", password: String = "secret123"): Screen {
    online()
    val screen = launch()
    viewModel<MainViewModel>().onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://?action=login&userId=$email&password=$password")))
    screen.until { activity.isFinishing }
    return launch()
}

/** Signs the reader in and opens the book's details page as the app's own navigation does. */
fun Host.bookDetails(id: String): Screen = signedIn().also { screen ->
    Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToVelleNex(id, ExploreAnalytics())
    screen.waitFor(3000)
    repeat(10) { if ("Listen" !in screen.texts() && "Read" !in screen.texts()) screen.waitFor(500) } // a first page loads slower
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

/** Starts the app online and taps "Try now" in the store STHP-GB, as a new user does. */
fun Host.tryingTheApp(): Screen {
    online()
    val screen = launch()
    repeat(20) { if ("Try now" !in screen.texts()) screen.waitFor(500) } // the opening animation
    screen.tap("Try now")
    screen.tap("STHP-GB")
    screen.tap("Done")
    return screen
}

/** Starts the app online and signs [email] up with email and password in the store STHP-GB, from "Try now". */
fun Host.signedUp(email: String = "new@example.com", password: String = "newpass1"): Screen {
    backend.setRemoteConfig("preview_account_android_enabled", "false") // "Try now" without preview accounts
    val screen = tryingTheApp()
    screen.waitFor(1500) // the store details load
    screen.createAccountWithEmail(email, password)
    return screen
}

/** On the "Create account" screen: signs [email] up with email and password. */
fun Screen.createAccountWithEmail(email: String, password: String) {
    tap("Create account with email")
    type("Email", email)
    type("Password", password)
    tap("Continue")
    waitFor(3000)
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

/** The user drags the content of [shown] down from its upper part, as for pull-to-refresh. */
fun Screen.pullDown(shown: Activity = activity()) {
    val root = shown.window.decorView
    val t0 = SystemClock.uptimeMillis()
    for (i in 0..20) {
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 20 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        root.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + i * 16L, action, root.width / 2f, root.height * (0.3f + i * 0.05f), 0))
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) // a frame between the moves, as the finger's
    }
    settle()
}
