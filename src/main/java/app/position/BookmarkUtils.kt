/*
 * Builds Boookmark records and orders them by their ISO-8601 timestamps. Every compare function
 * puts nulls before non-nulls and ends in compareConsumableIds, which parses both strings as
 * dates. The create functions fill a fresh Boookmark and either stamp it with a formatted time or
 * leave the time null.
 */
package app.position

import app.audio.data.TimeFormatter
import bookmarks.ui.BookmarkUi
import com.galdemex.base.models.Boookmark
import app.datetime.DateUtils2
import java.util.Date

object BookmarkUtils {

    /**
     * Returns what parseIso8601ToSeconds gives for the insert date, or 0 for a null bookmark. A
     * non-null bookmark must carry an insertDate, because the !! throws on null.
     */
    fun getInsertDateMillis(bookmark: Boookmark?, positionFormatter: TimeFormatter): Long =
        if (bookmark != null) {
            positionFormatter.parseIso8601ToSeconds(bookmark.insertDate!!)
        } else {
            0L
        }

    /**
     * Despite its name, it compares the two strings as ISO-8601 dates. A null sorts before any
     * date, and two nulls are equal.
     */
    @JvmStatic
    fun compareConsumableIds(id1: String?, id2: String?): Int =
        when {
            id1 == null && id2 == null -> 0
            id1 == null -> -1
            id2 == null -> 1
            else -> DateUtils2.parseIso8601(id1).compareTo(DateUtils2.parseIso8601(id2))
        }

    @JvmStatic
    fun compareBookmarks(firstBookmark: Boookmark?, secondBookmark: Boookmark?): Int =
        when {
            firstBookmark == null && secondBookmark == null -> 0
            firstBookmark == null -> -1
            secondBookmark == null -> 1
            // A zero position wins only as the first argument. A zero second position falls
            // through to the date comparison.
            firstBookmark.pos == 0L && secondBookmark.pos != 0L -> -1
            else -> {
                compareConsumableIds(
                    firstBookmark.insertDate,
                    secondBookmark.insertDate
                )
            }
        }

    /**
     * Compares the device bookmark's insertDate against the API bookmark's updatedTime, using the
     * same date rule.
     */
    @JvmStatic
    fun compareWithLatestApiBookmark(
        deviceBookmark: Boookmark?,
        latestApiBookmark: BookmarkUi?
    ): Int =
        when {
            deviceBookmark == null && latestApiBookmark == null -> 0
            deviceBookmark == null -> -1
            latestApiBookmark == null -> 1
            else -> compareConsumableIds(deviceBookmark.insertDate, latestApiBookmark.updatedTime)
        }

    @JvmStatic
    fun createBookmark(
        position: Long,
        consumableId: String,
        bookmarkType: Int,
        createdAt: Long
    ): Boookmark =
        Boookmark().apply {
            this.consumableId = consumableId
            this.pos = position
            type = bookmarkType
            // A createdAt of zero or below leaves insertDate null, and the compare functions then
            // sort that bookmark first.
            this.insertDate =
                if (createdAt > 0) {
                    DateUtils2.DateFormatter.createDateFormatter().format(createdAt)
                } else {
                    null
                }
        }

    fun createLocalBookmark(consumableId: String, position: Long, bookmarkType: Int): Boookmark {
        return Boookmark().apply {
            this.consumableId = consumableId
            this.pos = position
            type = bookmarkType
            this.insertDate = DateUtils2.DateFormatter.createDateFormatter().format(Date())
        }
    }
}
