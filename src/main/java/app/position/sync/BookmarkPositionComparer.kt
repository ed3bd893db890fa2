package app.position.sync

import app.audio.data.TimeFormatter
import app.position.BookmarkUtils.compareBookmarks
import app.position.BookmarkUtils.compareConsumableIds
import app.position.BookmarkUtils.compareWithLatestApiBookmark
import bookmarks.ui.BookmarkUi
import com.galdemex.base.models.Boookmark
import javax.inject.Inject
import timber.log.Timber

class BookmarkPositionComparer @Inject constructor(private val positionFormatter: TimeFormatter){
    /**
     * Positive when audio is newer. A single null side always loses, and two nulls tie at 0.
     */
    fun comparePositions(audio: BookmarkUi?, ebook: BookmarkUi?): Int {
        return if (audio == null && ebook == null) {
            0
        } else if (audio == null) {
            -1
        } else if (ebook == null) {
            1
        } else compareConsumableIds(audio.updatedTime, ebook.updatedTime)
    }

    /**
     * Checks if both positions are empty
     */
    private fun isEmptyPosition(newPos: Long, databasePos: Long): Boolean =
        // if both db and new position are 0 or less then we don't need to update it
        newPos <= 0L && databasePos <= 0L

    /**
     * Checks if received bookmark from Api is newer than
     * local/device bookmark by using updatedTime property
     *
     * @param bookmark local/device stored bookmark
     * @param latestApiBookmark bookmark received from API
     * @return true if the received Api bookmark is newer, false otherwise
     */
    private fun shouldUseApiBookmark(
        bookmark: Boookmark?,
        latestApiBookmark: BookmarkUi?
    ): Boolean {
        if (bookmark != null && latestApiBookmark != null) {
            Timber.d(
                "compare device %s with api %s, bookId %s",
                bookmark.insertDate,
                latestApiBookmark.updatedTime,
                bookmark.bookId
            )
        }
        val bookmarkCompare = compareWithLatestApiBookmark(bookmark, latestApiBookmark)
        // The insert date is only checked when the comparison is negative. If either date is
        // missing, the API bookmark is used.
        if (bookmarkCompare < 0) {
            if (bookmark?.insertDate != null && latestApiBookmark?.updatedTime != null) {
                return positionFormatter.isInsertDateNewer(
                    bookmark.insertDate!!,
                    latestApiBookmark.updatedTime!!
                )
            }
            return true
        }
        return false
    }

    /**
     * Compares pos of received new position with current pos
     */
    private fun isSignificantChange(
        pos: Long,
        oldPos: Long,
        currentPlayerMode: Int
    ): Boolean {
        // Absolute difference without abs(): 12,000 and 5,000 give 7,000.
        val diff = pos.coerceAtLeast(oldPos) - pos.coerceAtMost(oldPos)
        // Mode 1 needs a difference above 5000 and other modes above 100. So 3,000 counts only
        // outside mode 1.
        return if (currentPlayerMode == 1) diff > 5000L else diff > 100L
    }

    /**
     * Checks whether local position and api position are equal
     *
     * @param bookmark Current local bookmark (can be null)
     * @param latestApiBookmark Latest bookmark from API
     * @return true if either both are null OR both have the same position
     */
    private fun isSamePosition(
        bookmark: Boookmark?,
        latestApiBookmark: BookmarkUi?
    ): Boolean {
        if (bookmark != null && latestApiBookmark != null) {
            Timber.d(
                "isSamePosition api %s, bookId %s",
                latestApiBookmark.position,
                bookmark.bookId
            )
        }
        // True when both are null or both exist with equal positions. Exactly one null counts as
        // different.
        return !((bookmark != null || latestApiBookmark != null) && (bookmark == null || latestApiBookmark == null || bookmark.pos != latestApiBookmark.position))
    }

    fun newerBookmark(bookmark1: Boookmark?, bookmark2: Boookmark?): Boookmark? {
        // On a tie (0) bookmark2 is returned.
        return if (compareBookmarks(bookmark1, bookmark2) > 0) bookmark1 else bookmark2
    }

    fun isApiBookmarkNewer(
        deviceBookmark: Boookmark?,
        latestApiBookmark: BookmarkUi?
    ): Boolean {
        // Equal positions never count as newer, whatever their timestamps say.
        return if (!isSamePosition(deviceBookmark, latestApiBookmark)) {
            shouldUseApiBookmark(deviceBookmark, latestApiBookmark)
        } else {
            false
        }
    }

    /**
     * Checks if the player should be updated after receiving a new position
     */
    fun shouldUpdatePosition(
        playerMode: Int,
        currentPlayerMode: Int,
        newPos: Long,
        databasePos: Long,
    ): Boolean {
        // Do not update player if positions are empty position or same position
        if (isEmptyPosition(newPos, databasePos) || (playerMode == currentPlayerMode
                    && databasePos > 0L && newPos == databasePos)
        ) {
            // Skipped when both positions are 0 or less, or when the same mode already holds this
            // exact positive position.
            return false
        }
        // A mode switch always updates, however small the change. Within one mode the change must
        // pass isSignificantChange.
        return if (playerMode != currentPlayerMode) true
        else isSignificantChange(newPos, databasePos, currentPlayerMode)
    }

}
