/*
 * Carries one optional bookshelf status and compares by that value alone, so two requests with the
 * same status are equal.
 */
package app.consumable

import com.galdemex.base.models.mylibrary.MyLibraryListStatus

class OfflineFirstBookshelfRequest(
    val filterByBookshelfStatus: MyLibraryListStatus? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OfflineFirstBookshelfRequest) {
            return false
        }
        // Compares with ==, so two null statuses count as equal.
        return filterByBookshelfStatus == other.filterByBookshelfStatus
    }

    override fun hashCode(): Int {
        // A null status hashes to 0, which keeps hashCode consistent with equals.
        return filterByBookshelfStatus?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OfflineFirstBookshelfRequest(filterByBookshelfStatus=$filterByBookshelfStatus)"
    }
}
