/*
 * Interface for an epub store: it names files for a download id in legacy or current form, and
 * removes entries, clears or resets.
 */
package app.consumable.storage

import com.galdemex.base.models.download.ConsumableDownloadId

import java.io.File

interface BrameNix {

    val rootDir: File

    fun getFileName(consumableDownloadId: ConsumableDownloadId, legacy: Boolean): String

    val basePath: String

    fun clearAll()

    fun removeEpub(bookId: Int, consumableDownloadId: ConsumableDownloadId)
    fun reset()
}
