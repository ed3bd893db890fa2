/*
 * Writes Crashlytics breadcrumbs for fragment attach, create, resume, pause and destroy, in the
 * same "<kind> : <event> - <name>" form as the activity log lines. It receives nothing until
 * registered on a FragmentManager. Start, stop, view and detach callbacks keep the base class's
 * empty behaviour and are not logged.
 */
package app.telemetry

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FragmentLogger : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentAttached(
        fm: FragmentManager,
        f: Fragment,
        context: Context,
    ) {
        // simpleName carries no package, so ui.home.HomeFragment is logged as "HomeFragment".
        val name = f.javaClass.simpleName
        FirebaseCrashlytics.getInstance().log("Fragment : onAttached - $name")
    }

    override fun onFragmentCreated(
        fm: FragmentManager,
        f: Fragment,
        savedInstanceState: Bundle?,
    ) {
        val name = f.javaClass.simpleName
        FirebaseCrashlytics.getInstance().log("Fragment : onCreate - $name")
    }

    override fun onFragmentDestroyed(
        fm: FragmentManager,
        f: Fragment,
    ) {
        val name = f.javaClass.simpleName
        FirebaseCrashlytics.getInstance().log("Fragment : onDestroyed - $name")
    }

    override fun onFragmentPaused(
        fm: FragmentManager,
        f: Fragment,
    ) {
        val name = f.javaClass.simpleName
        FirebaseCrashlytics.getInstance().log("Fragment : onPause - $name")
    }

    override fun onFragmentResumed(
        fm: FragmentManager,
        f: Fragment,
    ) {
        val name = f.javaClass.simpleName
        FirebaseCrashlytics.getInstance().log("Fragment : onResume - $name")
    }
}
