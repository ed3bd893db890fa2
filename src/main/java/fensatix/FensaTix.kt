/*
 * Records exceptions through the Facebook SDK's crash instrumentation once enable has been called.
 * report first marks the given object in a set that isReported checks. When automatic app-event
 * logging is on, it then runs the exception analyzer and saves a CrashShield instrument record.
 * Finally it hands the throwable to postCrash. postCrash, gated by isEnabled, would post a
 * main-thread runnable that wraps the throwable in a RuntimeException and reports it, using the
 * runnable itself as the marker.
 */
package fensatix

import android.os.Handler
import android.os.Looper
import app.annotation.TrackedMethod
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {

    /**
     * The set is backed by a WeakHashMap, so marked objects drop out once nothing else references
     * them.
     */
    private val reportedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    private var enabled = false

    @JvmStatic
    @TrackedMethod
    fun enable() {
        enabled = true
    }

    // Always false, so postCrash never schedules anything.
    @JvmStatic
    @TrackedMethod
    fun isEnabled(): Boolean = false

    @JvmStatic
    @TrackedMethod
    fun postCrash(throwable: Throwable?) {
        if (isEnabled()) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    if (isReported(this)) {
                        return
                    }
                    try {
                        throw RuntimeException(throwable)
                    } catch (t: Throwable) {
                        report(t, this)
                    }
                }
            })
        }
    }

    @JvmStatic
    @TrackedMethod
    fun report(
        throwable: Throwable?,
        o: Any
    ) {
        if (!enabled) {
            return
        }
        reportedObjects.add(o)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }
        postCrash(throwable)
    }

    @JvmStatic
    @TrackedMethod
    fun isReported(o: Any): Boolean {
        return reportedObjects.contains(o)
    }
}
