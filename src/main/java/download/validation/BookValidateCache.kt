/*
 * Singleton in-memory cache of restriction statuses, keyed by the hash code of a consumable id.
 * put stamps each entry with SystemClock.elapsedRealtime. get returns the status only while the
 * entry is at most VALIDATE_BOOK_CACHE_TIME old, which is 30 minutes, and returns null otherwise.
 */
package download.validation

import android.os.SystemClock
import android.util.SparseArray
import com.galdemex.base.models.consumable.ConsumableIds
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BookValidateCache @Inject constructor() {

    private val cache = SparseArray<BookRestrictionStatusCache>()

    fun get(consumableIds: ConsumableIds): BookRestrictionStatus? {
        val cachedResult = cache.get(consumableIds.id.hashCode(), null)

        return if (isFresh(cachedResult, SystemClock.elapsedRealtime())) {
            cachedResult?.bookRestrictionStatus
        } else {
            null
        }
    }

    fun put(consumableIds: ConsumableIds, bookRestrictionStatus: BookRestrictionStatus) {
        val cacheObj = BookRestrictionStatusCache(bookRestrictionStatus, SystemClock.elapsedRealtime())
        cache.put(consumableIds.id.hashCode(), cacheObj)
    }

    /**
     * Stale entries are not removed here; they stay in the array until they are overwritten or
     * clear is called.
     */
    private fun isFresh(cache: BookRestrictionStatusCache?, currentTime: Long): Boolean {
        return if (cache == null) {
            false
        } else {
            (currentTime - cache.insertedAt) <= ValidateConsumable.VALIDATE_BOOK_CACHE_TIME
        }
    }

    fun clear() {
        cache.clear()
    }
}
