/*
 * Turns UTC timestamp strings into relative or short absolute date text, using Android DateUtils
 * for formatting and Joda-Time for the elapsed seconds and year check.
 */
package com.galdemex.base.util

import android.content.Context
import android.text.format.DateUtils
import com.galdemex.base.ui.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.Seconds

fun String.formatRelativeTime(context: Context): String {
    // The trailing Z is a quoted literal, so the zone comes from the GMT setting below, not from
    // the string, and text in any other shape makes parse throw.
    val simpleDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
    val date = simpleDateFormat.parse(this)
    val nowTime = DateTime()
    val creationTime = DateTime(date)
    val seconds: Int =
        Seconds.secondsBetween(creationTime, nowTime).getSeconds()
    val createdYear: Int = creationTime.year().get()
    val nowYear: Int = nowTime.year().get()
    val sameCalendarYear: Boolean = createdYear == nowYear

    // Ranges are tried in order, so exactly 604800 seconds (seven days) matches the second branch
    // and the third covers only up to 2592000 (thirty days). For example, 3600 seconds gives
    // minute-resolution text for one hour ago. Negative values, from timestamps in the future,
    // land in the else branch.
    return when (seconds) {
        in 0..60 -> context.getString(R.string.reviews_creation_time_just_now)
        in 61..604800 -> date?.let {
            DateUtils.getRelativeTimeSpanString(
                date.time, Calendar.getInstance().timeInMillis,
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_NO_YEAR
            )
        }?.toString() ?: ""
        in 604800..2592000 -> date?.let {
            DateUtils.getRelativeTimeSpanString(
                date.time,
                Calendar.getInstance().timeInMillis,
                DateUtils.WEEK_IN_MILLIS,
                DateUtils.FORMAT_NO_YEAR
            )
        }?.toString() ?: ""
        else -> if (sameCalendarYear) {
            DateUtils.formatDateTime(
                context, creationTime.millis,
                DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_NO_YEAR
            )
                .toString()
        } else {
            DateUtils.formatDateTime(
                context, creationTime.millis,
                DateUtils.FORMAT_ABBREV_MONTH
            )
                .toString()
        }
    }
}

/**
 * Parses the same way, but any age is rendered as relative text at minute resolution, with no
 * absolute-date fallback.
 */
fun String.formatRelativeTimeCompact(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
    val date = simpleDateFormat.parse(this)
    return DateUtils.getRelativeTimeSpanString(
        date.time, Calendar.getInstance().timeInMillis,
        DateUtils.MINUTE_IN_MILLIS
    )
        .toString()
}
