/*
 * Declares what a consumable data source offers: loading books and bookmarks, saving bookmarks,
 * locating EPUB and downloaded files, and checking offline availability; five of its nine
 * functions are suspend functions.
 */
package consumable3

import com.galdemex.base.models.Boookmark
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableDownloadId
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.TextSource
import java.io.File

interface ConsumableRepository {
    fun saveBookmark(bookmark: Boookmark)

    suspend fun loadBook(idWrapper: TextSource, useDatabase: Boolean): SLBook?

    suspend fun getBookmark(consumableId: String, typeOfBook: DraroZo): Boookmark?

    fun getEpubFile(consumableId: String): File?

    suspend fun loadBooks(consumableIds: List<String>): List<SLBook>

    /**
     * Returns a non-null path even though the file argument may be null.
     */
    fun getEpubPath(epubFile: File?, consumableId: String): String

    fun getDeviceId(): String

    suspend fun isAvailableOffline(consumableIds: ConsumableIds): Boolean

    suspend fun getDownloadedFile(consumableDownloadId: ConsumableDownloadId): File?
}
