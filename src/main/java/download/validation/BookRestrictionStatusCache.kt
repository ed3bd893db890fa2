/*
 * Cache entry: a restriction status plus its elapsedRealtime insertion time.
 */
package download.validation

data class BookRestrictionStatusCache(val bookRestrictionStatus: BookRestrictionStatus, val insertedAt: Long)
