/*
 * Pairs a sort order with a bucket-sorting flag and gives them value equality. Both fields take
 * part in equals and hashCode, so the same query with a different flag is a different SortBy.
 */
package app.consumable

class SortBy(val sortQuery: SortQuery, val useBucketSorting: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortBy) return false

        if (sortQuery != other.sortQuery) return false
        if (useBucketSorting != other.useBucketSorting) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sortQuery.hashCode()
        // The flag adds 1 or 0; for example, the same query hashes to h*31+1 with buckets and h*31
        // without.
        result = 31 * result + (if (useBucketSorting) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SortBy(sortQuery=$sortQuery, useBucketSorting=$useBucketSorting)"
    }
}
