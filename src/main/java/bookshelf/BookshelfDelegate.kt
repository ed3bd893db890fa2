/*
 * Returns the bookshelf that the database holds in memory. The lookup runs on the injected
 * dispatcher rather than on the caller's.
 */
package bookshelf

import android.content.Context
import com.galdemex.base.database.galdemex.Database
import com.galdemex.base.models.SLBook
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BookshelfDelegate @Inject constructor(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun loadBookshelfInMemory(): List<SLBook> {
        return withContext(ioDispatcher) {
            // getInstance and the property read both run inside withContext, so they happen on
            // ioDispatcher.
            val database = Database.getInstance(context)

            return@withContext database.bookshelfInMemory
        }
    }
}
