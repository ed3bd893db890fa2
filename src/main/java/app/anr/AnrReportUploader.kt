package app.anr

import com.facebook.d0_2
import com.facebook.internal.a1_2
import com.facebook.x_2
import f6.c_2
import f6.k_2
import fensatix.a_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

object AnrReportUploader {
    private val sendStarted = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (a_2.d(AnrReportUploader::class.java)) return
        try {
            // Only the first call proceeds. Later calls return even if the first one failed
            // part-way.
            if (sendStarted.getAndSet(true)) {
                return
            }

            if (x_2.q()) {
                uploadReports()
            }

            // The monitor starts whether or not any upload ran.
            MainThreadMonitor.start()
        } catch (t: Throwable) {
            a_2.b(t, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    fun uploadReports() {
        if (a_2.d(AnrReportUploader::class.java)) return
        try {
            if (a1_2.V()) {
                return
            }

            val reportFiles = k_2.k()
            val anrReports = ArrayList<c_2>(reportFiles.size)
            for (file in reportFiles) {
                anrReports.add(c_2.a_2.d(file))
            }

            val validReports = ArrayList<c_2>()
            for (report in anrReports) {
                if (report.f()) {
                    validReports.add(report)
                }
            }

            // Reports whose f() returned false are already dropped. Ties and comparison failures
            // sort as equal.
            val sortedReports = validReports.sortedWith { first, second ->
                compareReports(first, second)
            }

            val reportArray = JSONArray()
            // At most 5 reports are sent. With 8 valid reports, only the first 5 after sorting go
            // out.
            val limit = min(sortedReports.size, MAX_REPORT_COUNT)
            for (index in 0 until limit) {
                reportArray.put(sortedReports[index])
            }

            k_2.r("anr_reports", reportArray) { response ->
                handleUploadResponse(sortedReports, response)
            }
        } catch (t: Throwable) {
            a_2.b(t, AnrReportUploader::class.java)
        }
    }

    /**
     * Returns 0 on failure so that sorting can continue.
     */
    private fun compareReports(first: c_2, second: c_2): Int {
        if (a_2.d(AnrReportUploader::class.java)) return 0
        try {
            return first.b(second)
        } catch (t: Throwable) {
            a_2.b(t, AnrReportUploader::class.java)
            return 0
        }
    }

    private fun handleUploadResponse(reports: List<c_2>, response: d0_2) {
        if (a_2.d(AnrReportUploader::class.java)) return
        try {
            try {
                // Anything other than a true "success" leaves the reports alone. A missing key
                // throws JSONException, which is ignored, so those reports are kept too.
                if (response.b() == null) {
                    val success = response.d()?.getBoolean("success") ?: false
                    if (success) {
                        for (report in reports) {
                            report.a()
                        }
                    }
                }
            } catch (ignored: JSONException) {
            }
        } catch (t: Throwable) {
            a_2.b(t, AnrReportUploader::class.java)
        }
    }

    private const val MAX_REPORT_COUNT = 5
}
