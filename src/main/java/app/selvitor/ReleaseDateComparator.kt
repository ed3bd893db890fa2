/*
 * Orders books by latestReleaseDate, newest first, and places books with no date last. A date
 * string may hold a full date, a year and month, or a year alone. One formatter built from three
 * parsers reads any of these forms as a UTC date-time.
 */
package app.selvitor

import com.galdemex.base.models.SLBook
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatterBuilder
import java.util.Locale

class ReleaseDateComparator : Comparator<SLBook> {
    private val parsers =
        arrayOf(
            DateTimeFormat
                .forPattern("yyyyMMdd")
                .getParser(),
            DateTimeFormat
                .forPattern("yyyyMM")
                .getParser(),
            DateTimeFormat
                .forPattern("yyyy")
                .getParser(),
        )
    /**
     * The fixed UTC zone makes the parsed instants independent of the device's default time zone.
     */
    private val formatter =
        DateTimeFormatterBuilder()
            .append(null, parsers)
            .toFormatter()
            .withLocale(Locale.ENGLISH)
            .withZone(DateTimeZone.UTC)

    override fun compare(slBook: SLBook, slBook2: SLBook): Int {
        val book1 = slBook.book
        val book2 = slBook2.book

        val date1 = book1.latestReleaseDate
        val date2 = book2.latestReleaseDate

        return when {
            date1 == null && date2 == null -> 0
            date1 == null -> 1
            date2 == null -> -1
            else -> {
                // Fields a pattern lacks take their defaults. For example, "2019" and "20190101"
                // both parse to 1 January 2019 at midnight UTC, so those two books compare as
                // equal.
                val dt1 = formatter.parseDateTime(date1)
                val dt2 = formatter.parseDateTime(date2)
                if (dt1.isEqual(dt2)) {
                    0
                } else {
                    if (dt1.isAfter(dt2)) -1 else 1
                }
            }
        }
    }
}
