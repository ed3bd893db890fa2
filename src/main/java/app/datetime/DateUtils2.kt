/*
 * Parses, formats and labels dates with Joda-Time. ISO 8601 strings become DateTimes in the
 * device's current zone, falling back first to a date-only parse and then to epoch(). Durations
 * print as HH:mm:ss, and the day gap to today maps to library recency labels. Parsing never
 * throws, and formatWith returns an empty string on IllegalArgumentException.
 */
package app.datetime

import android.content.Context
import app.annotation.TrackedMethod
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder
import timber.log.Timber

object DateUtils2 {

    /**
     * Prints hours, minutes and seconds two digits wide even when zero, so 3725000 ms gives
     * 01:02:05; Period(long) fills only time fields, so hours may go past 24.
     */
    private val durationFormatter = PeriodFormatterBuilder()
        .printZeroAlways().minimumPrintedDigits(2)
        .appendHours()
        .appendSeparator(":").printZeroAlways().minimumPrintedDigits(2)
        .appendMinutes()
        .appendSeparator(":").printZeroAlways().minimumPrintedDigits(2)
        .appendSeconds()
        .toFormatter()

    private val monthYearFormatter = DateTimeFormat.forPattern("MMM yyyy")

    /**
     * Midnight on 1970-01-01 in the default zone, returned for empty or unparseable input.
     */
    private fun epoch() = DateTime(1970, 1, 1, 0, 0, 0)

    @TrackedMethod
    @JvmStatic
    fun parseIso8601(iso8601String: String): DateTime {
        // Empty input skips parsing entirely and yields epoch().
        if (iso8601String.isEmpty()) {
            return epoch()
        }
        return try {
            // Joda's string constructor parses the full ISO form, then withZone moves it to the
            // zone of Calendar's default while keeping the same instant.
            DateTime(iso8601String).withZone(DateTimeZone.forID(Calendar.getInstance().timeZone.id))
        } catch (e: Exception) {
            Timber.d(e)
            // Any parse failure is logged at debug level and retried as a date only.
            parseDateOnly(iso8601String)
        }
    }

    @TrackedMethod
    @JvmStatic
    fun formatIso8601(date: Long): String = ISODateTimeFormat.dateTime().print(date)

    private fun parseDateOnly(iso8601String: String): DateTime {
        return try {
            // Keeps the text before the first T, so 2021-03-04Tjunk becomes 2021-03-04, and takes
            // the start of that day before moving it to the device zone.
            LocalDate(iso8601String.split("T")[0]).toDateTimeAtStartOfDay().withZone(DateTimeZone.forID(Calendar.getInstance().timeZone.id))
        } catch (e: Exception) {
            Timber.d(e)
            epoch()
        }
    }

    private fun recentDaysLabel(period: Period, context: Context) =
        if (period.days <= 7) {
            context.getString(com.galdemex.base.ui.R.string.mylibrary_past_7_days)
        } else {
            context.getString(com.galdemex.base.ui.R.string.mylibrary_past_30_days)
        }

    private fun pastSixMonthsLabel(context: Context) =
        context.getString(com.galdemex.base.ui.R.string.mylibrary_past_6_months)

    private fun pastYearLabel(period: Period, context: Context) =
        if (period.days <= 365) {
            context.getString(com.galdemex.base.ui.R.string.mylibrary_past_year)
        } else {
            context.getString(com.galdemex.base.ui.R.string.mylibrary_more_than_a_year)
        }

    fun formatDuration(durationInMilliSec: Long): String {
        // Caps the input at Int.MAX_VALUE ms, so any larger value prints as 596:31:23.
        val inputDuration = if (durationInMilliSec > Int.MAX_VALUE) {
            Int.MAX_VALUE.toLong()
        } else {
            durationInMilliSec
        }
        return Period(inputDuration).let { period -> durationFormatter.print(period) }
    }

    /**
     * Converts seconds to milliseconds, so 65 gives 00:01:05.
     */
    fun formatDurationSeconds(sec: Long) = formatDuration(sec * 1000)

    fun formatDateTime(dt: DateTime?) =
        DateTimeFormat.forPattern("dd MMM yyyy, HH:mm").let { formatter -> formatWith(dt, formatter) }

    /**
     * Catches only IllegalArgumentException from print, logging it and returning an empty string.
     */
    fun formatWith(dt: DateTime?, formatter: DateTimeFormatter): String =
        try {
            formatter.print(dt)
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
            ""
        }

    fun relativeDateLabel(dateTime: DateTime, context: Context, currentTime: DateTime = DateTime.now()): String {
        // Truncates both dates to midnight so only calendar days count, not hours.
        val aMomentAgo = currentTime.withTime(0, 0, 0, 0)
        // Counts whole days from dateTime to today; a future date gives a negative count and lands
        // in the seven-day label.
        val period = Period(dateTime.withTime(0, 0, 0, 0), aMomentAgo, PeriodType.days())
        // Buckets are up to 7 days, 8 to 30, 31 to 183, 184 to 365, and over 365; for example 45
        // days picks the past-six-months string.
        return if (period.days <= 30) {
            recentDaysLabel(period, context)
        } else if (period.days <= 183) {
            pastSixMonthsLabel(context)
        } else {
            pastYearLabel(period, context)
        }
    }

    fun yearOf(dateTime: DateTime): String = dateTime.year.toString()

    fun isAfterDate(after: DateTime, before: DateTime): Boolean = after.isAfter(before)

    object DateFormatter {

        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe;
        // Locale.US keeps output independent of the device locale, and Z prints an offset such as
        // +0200.
        fun createDateFormatter(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

        fun currentTimestamp(): String {
            return createDateFormatter().format(Date())
        }

        fun formatTimestamp(time: Long): String {
            return createDateFormatter().format(time)
        }
    }
}
