/*
 * Manages the on-disk files of downloaded consumables and works out each location through
 * StoragePaths with the offline-books settings. Removing a download clears its saved pagination
 * and deletes its folder and epub file, and then repeats this for the consumable format id.
 * clearAll wipes the whole base directory, while reset only clears pagination data.
 */
package downloads

import android.content.Context
import app.consumable.storage.BrameNix
import app.reader.prefs.PaginationStore
import com.teltelix.epub.parser.FileUtils
import com.galdemex.base.models.download.ConsumableDownloadId
import download.settings.OfflineBooksSettings
import java.io.File
import storage.StoragePaths

/**
 * Represents the file storage for consumable downloads.
 */
class DownloadStore(
  private val context: Context,
  private val offlinePref: OfflineBooksSettings
) : BrameNix {

  /**
   * The folder is deleted only if it is a directory. The epub file is deleted in any case, and
   * File.delete just returns false when nothing is there.
   */
  private fun deleteDownload(bookFormatId: String, folderName: String, id: ConsumableDownloadId) {
    PaginationStore(context).removeForBook(bookFormatId)

    val directoryToDelete = StoragePaths.getFolderPath(context, folderName, id, offlinePref)
    val directory = File(directoryToDelete)
    if (directory.isDirectory) {
      FileUtils.deleteRecursively(directory)
    }

    val storagePath = StoragePaths.getEpubPath(context, id, offlinePref)
    File(storagePath).delete()
  }

  /**
   * Pagination data is left alone; reset clears that.
   */
  override fun clearAll() {
    val directory = File(basePath)

    if (directory.isDirectory) {
      FileUtils.deleteRecursively(directory)
    }
  }

  /**
   * This is recomputed on every read, so if the settings change, clearAll targets the new
   * location.
   */
  override val basePath: String
    get() = StoragePaths.getBasePath(context, offlinePref)

  /**
   * Removes the stored files of the download, both under its book format id and under its
   * consumable format id.
   */
  override fun removeEpub(
    folderId: Int,
    consumableDownloadId: ConsumableDownloadId
  ) {
    // The first pass keys pagination by the numeric book format id and the folder by folderId. The
    // second pass uses consumableFormatId for both.
    deleteDownload(consumableDownloadId.bookFormatId.toString(), folderId.toString(), consumableDownloadId)
    deleteDownload(
      consumableDownloadId.consumableFormatId,
      consumableDownloadId.consumableFormatId,
      consumableDownloadId
    )
  }

  override fun getFileName(
    consumableDownloadId: ConsumableDownloadId,
    legacy: Boolean
  ): String {
    return StoragePaths.getFileName(consumableDownloadId, legacy)
  }

  override fun reset() {
    PaginationStore.clearAll(context)
  }

  override val rootDir: File
    get() = StoragePaths.getRootDir(context, offlinePref)
}
