/*
 * Holds one user's chosen filter and sort settings for one list and compares them by value. The
 * database filter stays private; only three of its flags are exposed, copied when the object is
 * built. Equality and hashing cover all five constructor values, so two selections match only when
 * user, list, filter, request and sort all match.
 */
package app.consumable

class SelectedFilterAndSorting(
    val userId: String,
    val listId: String,
    private val listDatabaseFilter: ListDatabaseFilter = ListDatabaseFilter(),
    val offlineFirstBookshelfRequest: OfflineFirstBookshelfRequest = OfflineFirstBookshelfRequest(),
    val sortBy: SortBy = SortBy(sortQuery = SortQuery.LATEST_CHANGED, useBucketSorting = false)
) {
    /**
     * These flags are read once at construction, so later changes inside the filter object would
     * not show here.
     */
    val hasExcludeKidsBooks: Boolean = listDatabaseFilter.hasExcludeKidsBooks
    val hasDownloaded: Boolean = listDatabaseFilter.hasDownloaded
    val hasKids: Boolean = listDatabaseFilter.hasKids

    /**
     * The private filter is compared as well, so two selections with equal exposed flags can still
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedFilterAndSorting) return false

        if (userId != other.userId) return false
        if (listId != other.listId) return false
        if (listDatabaseFilter != other.listDatabaseFilter) return false
        if (offlineFirstBookshelfRequest != other.offlineFirstBookshelfRequest) return false
        if (sortBy != other.sortBy) return false

        return true
    }

    /**
     * Uses the same five fields as equals, mixed with factor 31, so equal selections give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + listId.hashCode()
        result = 31 * result + listDatabaseFilter.hashCode()
        result = 31 * result + offlineFirstBookshelfRequest.hashCode()
        result = 31 * result + sortBy.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectedFilterAndSorting(userId=$userId, listId=$listId, listDatabaseFilter=$listDatabaseFilter" +
                ", offlineFirstBookshelfRequest=$offlineFirstBookshelfRequest, sortBy=$sortBy)"
    }
}
