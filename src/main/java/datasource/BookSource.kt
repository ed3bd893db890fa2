/*
 * Loads a book for a text source, optionally from the database, and clears cached data.
 */
package datasource

import com.galdemex.base.models.SLBook
import com.galdemex.base.util.TextSource

interface BookSource {

  suspend fun getBook(wrapper: TextSource, useDb: Boolean): SLBook?

  suspend fun clearCache()
}
