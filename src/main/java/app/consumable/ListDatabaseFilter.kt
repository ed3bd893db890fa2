/*
 * Wraps a list of ContentFilter values and exposes membership checks for three of them. Equality
 * and hash code depend only on the list, so two filters are equal only when their lists hold the
 * same elements in the same order.
 */
package app.consumable

/**
 * A filter to handle many [ContentFilter].
 */
class ListDatabaseFilter(
    private val databaseFilterQueries: List<ContentFilter> = ArrayList(),
) {
    /**
     * Each flag scans the list with contains, so a value listed twice has no effect on the result.
     */
    val hasExcludeKidsBooks: Boolean
        get() = databaseFilterQueries.contains(ContentFilter.EXCLUDE_KIDS_BOOKS)

    val hasDownloaded: Boolean
        get() = databaseFilterQueries.contains(ContentFilter.DOWNLOADED)

    val hasKids: Boolean
        get() = databaseFilterQueries.contains(ContentFilter.KIDS)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ListDatabaseFilter) {
            return false
        }
        if (databaseFilterQueries != other.databaseFilterQueries) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return databaseFilterQueries.hashCode()
    }

    override fun toString(): String {
        return "ListDatabaseFilter(databaseFilterQueries=$databaseFilterQueries)"
    }
}
