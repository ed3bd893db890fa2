/*
 * Holds one shared invalid PagingSource load result, typed with Any keys and values.
 */
package app.cache

import androidx.paging.PagingSource

object PagingCache {
    val cache = PagingSource.LoadResult.Invalid<Any, Any>()
}
