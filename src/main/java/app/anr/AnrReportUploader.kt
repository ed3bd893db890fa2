/*
 * Uploads saved ANR reports at most once and then starts MainThreadMonitor to capture new ones.
 * The upload loads every report file, keeps the valid ones and sorts them with InstrumentData's
 * ordering. It sends at most MAX_REPORT_COUNT of them under the "anr_reports" key, and when the
 * response signals success it clears every report in the sorted list. Each method first asks
 * CrashShieldHandler whether this object is marked as crashing, and it passes any throwable to
 * CrashShieldHandler instead of letting it escape.
 */
package app.anr

import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

object AnrReportUploader {
    /**
     * Set on the first initialize call and never reset, so later calls return immediately and the
     * monitor is scheduled once.
     */
    private val sendStarted = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (CrashShieldHandler.isObjectCrashing(AnrReportUploader::class.java)) return
        try {
            if (sendStarted.getAndSet(true)) {
                return
            }

            // The upload only runs when automatic app-event logging is enabled.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                uploadReports()
            }

            // The monitor starts whether or not the upload ran.
            MainThreadMonitor.start()
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    fun uploadReports() {
        if (CrashShieldHandler.isObjectCrashing(AnrReportUploader::class.java)) return
        try {
            if (Utility.isDataProcessingRestricted) {
                return
            }

            val reportFiles = InstrumentUtility.listAnrReportFiles()
            val anrReports = ArrayList<InstrumentData>(reportFiles.size)
            for (file in reportFiles) {
                anrReports.add(InstrumentData.Builder.load(file))
            }

            val validReports = ArrayList<InstrumentData>()
            for (report in anrReports) {
                if (report.isValid) {
                    validReports.add(report)
                }
            }

            // Reports whose isValid returned false are already dropped. Ties and comparison failures
            // sort as equal.
            val sortedReports = validReports.sortedWith { first, second ->
                compareReports(first, second)
            }

            val reportArray = JSONArray()
            // With 8 valid reports, limit = min(8, 5) = 5, so the reports at indices 0 to 4 are
            // put in the array.
            val limit = min(sortedReports.size, MAX_REPORT_COUNT)
            for (index in 0 until limit) {
                reportArray.put(sortedReports[index])
            }

            // The callback receives the whole sorted list, not just the slice that was put into
            // reportArray.
            InstrumentUtility.sendReports("anr_reports", reportArray) { response ->
                handleUploadResponse(sortedReports, response)
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    private fun compareReports(first: InstrumentData, second: InstrumentData): Int {
        if (CrashShieldHandler.isObjectCrashing(AnrReportUploader::class.java)) return 0
        try {
            return first.compareTo(second)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReportUploader::class.java)
            return 0
        }
    }

    private fun handleUploadResponse(reports: List<InstrumentData>, response: GraphResponse) {
        if (CrashShieldHandler.isObjectCrashing(AnrReportUploader::class.java)) return
        try {
            try {
                if (response.error == null) {
                    // A null body counts as false. A missing or non-boolean success field makes
                    // getBoolean throw JSONException, which is swallowed below, so reports are
                    // cleared only when success is true.
                    val success = response.jsonObject?.getBoolean("success") ?: false
                    if (success) {
                        for (report in reports) {
                            report.clear()
                        }
                    }
                }
            } catch (ignored: JSONException) {
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    private const val MAX_REPORT_COUNT = 5
}
