/*
 * Writes one Crashlytics breadcrumb for each activity lifecycle callback, so a crash report shows
 * which screens were created, started, resumed, paused, stopped, saved or destroyed before the
 * crash. Callbacks only arrive once an instance is registered with the Application. Each method
 * reads the activity's class name and logs one line of the form "Activity : <event> - <name>".
 */
package app.telemetry

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ActivityLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // localClassName is the class name relative to the application package, so ui.MainActivity
        // in package app is logged as "ui.MainActivity".
        val name = activity.localClassName
        FirebaseCrashlytics.getInstance().log("Activity : onCreate - $name")
    }

    override fun onActivityDestroyed(activity: Activity) {
        val name = activity.localClassName
        FirebaseCrashlytics.getInstance().log("Activity : onDestroyed - $name")
    }

    override fun onActivityPaused(activity: Activity) {
        val name = activity.localClassName
        FirebaseCrashlytics.getInstance().log("Activity : onPause - $name")
    }

    override fun onActivityResumed(activity: Activity) {
        val name = activity.localClassName
        FirebaseCrashlytics.getInstance().log("Activity : onResume - $name")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val name = activity.localClassName
        FirebaseCrashlytics.getInstance().log("Activity : onSavedInstanceState - $name")
    }

    override fun onActivityStarted(activity: Activity) {
        val name = activity.localClassName
        FirebaseCrashlytics.getInstance().log("Activity : onStart - $name")
    }

    override fun onActivityStopped(activity: Activity) {
        val name = activity.localClassName
        FirebaseCrashlytics.getInstance().log("Activity : onStop - $name")
    }
}
