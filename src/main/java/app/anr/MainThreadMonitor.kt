/*
 * Polls the process error state every 500 ms on one background thread. When this app's process is
 * flagged as not responding, it captures the main thread's stack and saves it as an InstrumentData
 * report, but only if the stack differs from the last one saved and InstrumentUtility classes the
 * thread as SDK-related. AnrReportUploader starts it through initialize, which runs at most once.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal object MainThreadMonitor {
    /**
     * Each error entry's uid is compared with this value so that entries from other apps are
     * ignored.
     */
    private val myUid: Int = Process.myUid()
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * The last stack that was saved, kept between polls so a hang that persists across several
     * ticks is saved once and not every 500 ms.
     */
    private var lastErrorMessage: String? = ""

    /**
     * Exceptions such as a failed system-service lookup are swallowed here. If a run throws,
     * ScheduledExecutorService suppresses all later runs, which would stop polling for good.
     */
    private val monitorTask = Runnable {
        if (CrashShieldHandler.isObjectCrashing(MainThreadMonitor::class.java)) return@Runnable
        try {
            try {
                val context = FacebookSdk.getApplicationContext()
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                checkProcessErrors(activityManager)
            } catch (ignored: Exception) {
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, MainThreadMonitor::class.java)
        }
    }

    @JvmStatic
    fun checkProcessErrors(activityManager: ActivityManager?) {
        if (CrashShieldHandler.isObjectCrashing(MainThreadMonitor::class.java)) return
        if (activityManager == null) return

        try {
            // processesInErrorState returns null when no process is in an error state, which ends
            // this poll.
            val processErrors = activityManager.processesInErrorState ?: return
            for (processError in processErrors) {
                // Only entries that are both NOT_RESPONDING and owned by this app's uid go on to
                // stack capture.
                if (processError.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING ||
                    processError.uid != myUid
                ) {
                    continue
                }

                val mainThread = Looper.getMainLooper().thread
                val stackTrace = InstrumentUtility.getStackTrace(mainThread)
                // Report each distinct main-thread stack only once
                if (stackTrace != lastErrorMessage && InstrumentUtility.isSDKRelatedThread(mainThread)) {
                    lastErrorMessage = stackTrace
                    InstrumentData.Builder.build(processError.shortMsg, stackTrace).save()
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, MainThreadMonitor::class.java)
        }
    }

    @JvmStatic
    fun start() {
        if (CrashShieldHandler.isObjectCrashing(MainThreadMonitor::class.java)) return
        try {
            // The first run starts with no delay and later runs follow every 500 ms on the single
            // scheduler thread. Each call to start adds another repeating task.
            scheduler.scheduleAtFixedRate(
                monitorTask,
                0L,
                500,
                TimeUnit.MILLISECONDS
            )
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, MainThreadMonitor::class.java)
        }
    }
}
