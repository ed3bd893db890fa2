package storage

import android.content.Context
import com.galdemex.base.models.download.ConsumableDownloadId
import download.settings.OfflineBooksSettings
import java.io.File

/**
 * Where downloaded e-books are kept: every file and unpacked folder sits in <filesDir>/ebooks.
 */
object StoragePaths {

    fun getRootDir(context: Context, offlinePref: OfflineBooksSettings): File =
        File(context.filesDir, "ebooks")

    fun getBasePath(context: Context, offlinePref: OfflineBooksSettings): String =
        getRootDir(context, offlinePref).absolutePath

    /**
     * A legacy file is named by the book format id, any other by the consumable format id.
     */
    fun getFileName(consumableDownloadId: ConsumableDownloadId, legacy: Boolean): String =
        if (legacy) {
            "${consumableDownloadId.bookFormatId}.epub"
        } else {
            "${consumableDownloadId.consumableFormatId}.epub"
        }

    /**
     * The folder an e-book is unpacked into.
     */
    fun getFolderPath(
        context: Context,
        folderName: String,
        consumableDownloadId: ConsumableDownloadId,
        offlinePref: OfflineBooksSettings,
    ): String = File(getRootDir(context, offlinePref), folderName).absolutePath

    /**
     * The legacy file while one is stored for the download, otherwise the current one.
     */
    fun getEpubPath(
        context: Context,
        consumableDownloadId: ConsumableDownloadId,
        offlinePref: OfflineBooksSettings,
    ): String {
        val rootDir = getRootDir(context, offlinePref)
        val legacyFile = File(rootDir, getFileName(consumableDownloadId, true))
        return if (consumableDownloadId.bookFormatId != -1 && legacyFile.isFile) {
            legacyFile.absolutePath
        } else {
            File(rootDir, getFileName(consumableDownloadId, false)).absolutePath
        }
    }
}
