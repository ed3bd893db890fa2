/*
 * Implements TimeFormatter on top of the date utilities: ISO 8601 parsing, duration formatting of
 * positions and a tolerance check between two insert dates.
 */
package app.wiring

import app.datetime.DateUtils2
import app.audio.data.TimeFormatter

class DateTimeConverter : TimeFormatter {
    override fun parseIso8601ToSeconds(iso8601String: String): Long {
        return DateUtils2.parseIso8601(iso8601String).millis
    }

    override fun isInsertDateNewer(insertDate1: String, insertDate2: String): Boolean {
        val date1 = DateUtils2.parseIso8601(insertDate1)
        val date2 = DateUtils2.parseIso8601(insertDate2)
        // The later instant minus the earlier one's millis gives the absolute gap, so argument
        // order does not matter. For example, stamps 7 seconds apart give 7000 and return true,
        // while stamps 3 seconds apart return false.
        val diff = if (date1.millis > date2.millis) date1.minus(date2.millis) else date2.minus(
            date1.millis
        )
        return diff.millis > 5000L
    }

    override fun formatPosition(positionInSeconds: Long): String {
        return DateUtils2.formatDurationSeconds(positionInSeconds)
    }
}
