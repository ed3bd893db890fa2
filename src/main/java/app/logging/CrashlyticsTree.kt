/*
 * A Timber tree that forwards only WARN and ERROR messages to Crashlytics as log lines and records
 * any attached throwable as a non-fatal exception. All other priorities are dropped.
 */
package app.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // priority is WARN or ERROR
        if (priority == Log.WARN || priority == Log.ERROR) {
            FirebaseCrashlytics.getInstance().log(message)
            t?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }
}
