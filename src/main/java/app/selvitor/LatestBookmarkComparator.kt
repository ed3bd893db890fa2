/*
 * Orders books by the insert date of their latest bookmark, most recent first. Books without a
 * bookmark go last. Among books that have one, bookmarks without a date follow dated ones. The
 * private overload parses both ISO 8601 strings and compares the results.
 */
package app.selvitor

import com.galdemex.base.models.Boookmark
import com.galdemex.base.models.SLBook
import app.datetime.DateUtils2.parseIso8601

internal class LatestBookmarkComparator : Comparator<SLBook> {
    override fun compare(slBook1: SLBook, slBook2: SLBook): Int {
        val bookMark1 = slBook1.latestBookMark
        val bookMark2 = slBook2.latestBookMark

        return when {
            bookMark1 == null && bookMark2 == null -> 0
            bookMark1 == null -> 1
            bookMark2 == null -> -1
            else -> compare(bookMark1, bookMark2)
        }
    }

    private fun compare(boookmark1: Boookmark, boookmark2: Boookmark): Int {
        val date1 = boookmark1.insertDate
        val date2 = boookmark2.insertDate

        return when {
            date1 == null && date2 == null -> 0
            date1 == null -> 1
            date2 == null -> -1
            else -> {
                // Both strings are parsed again on every comparison, so sorting n books parses
                // roughly 2·n·log n strings.
                val dt1 = parseIso8601(date1)
                val dt2 = parseIso8601(date2)
                if (dt1.isEqual(dt2)) {
                    0
                } else {
                    // The later date returns -1, so it sorts before the earlier one.
                    if (dt1.isAfter(dt2)) -1 else 1
                }
            }
        }
    }
}
