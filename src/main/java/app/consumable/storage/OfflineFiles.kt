/*
 * Manages on-device files for offline books: epubs, audio book folders, chapter JSON, stb files
 * and stt mapping files, with locations taken from ConsumableFileUtils and the offline settings.
 * Lookups prefer a legacy path and fall back to the file that ConsumableFilesProvider gives for
 * the consumable id. The epub, stt and orphan deletions also remove the success marker that
 * ConsumableDownloadManager keeps beside each file, and epub removals are also reported to the
 * BrameNix store. Only getEpubFile suspends and moves its disk checks onto the injected IO
 * dispatcher; the other methods run on the caller's thread.
 */
package app.consumable.storage

import android.content.Context

import app.books.BookRepository
import app.consumable.storage.ConsumableFileUtils.clearAll
import app.consumable.storage.ConsumableFileUtils.deleteBookFolder
import app.consumable.storage.ConsumableFileUtils.deleteConsumable
import app.consumable.storage.ConsumableFileUtils.epubFilter
import app.consumable.storage.ConsumableFileUtils.getAbooksDir
import app.consumable.storage.ConsumableFileUtils.getBookFolder
import app.consumable.storage.ConsumableFileUtils.getChapterJsonFile
import app.consumable.storage.ConsumableFileUtils.getEbooksDir
import app.consumable.storage.ConsumableFileUtils.getStbFile
import app.consumable.storage.ConsumableFileUtils.getSttMappingDir
import app.consumable.storage.ConsumableFileUtils.getSttMappingFile
import app.consumable4.ConsumableFilesProvider

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableDownloadId

import download.settings.OfflineBooksSettings
import download.success.ConsumableDownloadManager

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * All collaborators are injected and held in vals with no mutable state, so each call derives
 * paths again from the current offline settings.
 */
class OfflineFiles @Inject constructor(
    private val context: Context,
    private val brameNix: BrameNix,
    private val filePaths: FilePaths,
    private val offlinePref: OfflineBooksSettings,
    private val oldDatabase: BookRepository,
    private val consumableFilesProvider: ConsumableFilesProvider,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Deletes only the ebooks dir entries that pass epubFilter, each one recursively and with its
     * success marker, then clears the BrameNix store. A missing dir gives a null listing, which
     * skips the loop, but the store is still cleared.
     */
    private fun deleteAllEpubs() {
        getEbooksDir(context, offlinePref).listFiles(epubFilter)?.forEach { file ->
            filePaths.deleteRecursively(file)
            ConsumableDownloadManager.successFileOf(file)?.apply { delete() }
        }
        brameNix.clearAll()
    }

    /**
     * Empties the stt mapping dir entry by entry with a plain delete and also drops each entry's
     * success marker; a null listing is skipped.
     */
    private fun deleteOrphanFiles() {
        getSttMappingDir(context, offlinePref).listFiles()?.forEach { file ->
            file.delete()
            ConsumableDownloadManager.successFileOf(file)?.apply { delete() }
        }
    }

    /**
     * Returns the legacy epub if it exists.
     * If it does not exist -- fallback to the non-legacy epub.
     * If that does not exist either -- fallback to the consumable file.
     */
    private fun findEpubFile(consumableDownloadId: ConsumableDownloadId): File {
        val legacyFile = File(brameNix.rootDir, brameNix.getFileName(consumableDownloadId, true))

        val epubFile = File(brameNix.rootDir, brameNix.getFileName(consumableDownloadId, false))

        // The legacy file is considered only when bookFormatId is not -1, and each candidate must
        // be a regular, non-empty file that ConsumableDownloadManager reports as downloaded. For
        // example, an empty legacy file next to a complete current file returns the current file.
        return if (consumableDownloadId.bookFormatId != -1 && legacyFile.isFile && legacyFile.length() > 0 && isValidEpub(legacyFile)) {
            legacyFile
        } else if (epubFile.isFile && epubFile.length() > 0 && isValidEpub(epubFile)) {
            // Builds a new File for the same current path that was checked above.
            File(brameNix.rootDir, brameNix.getFileName(consumableDownloadId, false))
        } else {
            // No existence check is made here on the provider's file.
            consumableFilesProvider.getConsumableFile(ConsumableIds(id = consumableDownloadId.consumableId))
        }.also {
            Timber.d("epub file path: %s", it.absolutePath)
        }
    }

    /**
     * A file counts as valid exactly when ConsumableDownloadManager reports it downloaded; the
     * epub structure is not inspected here.
     */
    private fun isValidEpub(file: File) = ConsumableDownloadManager.isDownloaded(file)

    fun storeConsumable(consumable: Consumable, isExternalFile: Boolean) {
        // With five arguments, this call resolves to the imported
        // ConsumableFileUtils.deleteConsumable and not to the one-argument member below.
        deleteConsumable(context, consumable, isExternalFile, offlinePref, oldDatabase)
    }

    fun deleteConsumable(consumable: Consumable) {
        // The stb file is keyed by the legacy id and removed for every consumable, with or without
        // audio; a failed delete is ignored.
        getStbFile(context, consumable.ids.legacyId, offlinePref).delete()

        if (consumable.hasAudio()) {
            // Audio files are keyed by the audio format ids, and the folder is deleted only when
            // getBookFolder returns one that is a directory.
            getBookFolder(
                context, consumable.audioFormatIds.legacyId,
                consumable.audioFormatIds.id,
                offlinePref
            )?.let { bookFolder ->
                if (bookFolder.isDirectory) {
                    filePaths.deleteRecursively(bookFolder)
                }
            }
            // The chapter JSON is deleted even when no audio folder was found.
            getChapterJsonFile(context, consumable.audioFormatIds.id, offlinePref).delete()
        }
    }

    fun clearAllOfflineFiles() {
        // Files are cleared before the repository refresh and sync, and brameNix is reset last.
        clearAll(context, offlinePref)
        deleteAllEpubs()
        deleteOrphanFiles()
        oldDatabase.refreshBooks()
        oldDatabase.syncBooks()
        brameNix.reset()
    }

    fun deleteConsumableFormat(id: Int, consumableFormatId: String) {
        deleteBookFolder(context, id, consumableFormatId, offlinePref)
    }

    fun deleteEpub(bookId: Int, consumableDownloadId: ConsumableDownloadId) {
        // An epub may be stored under either the book format id or the consumable format id, so
        // both names are tried. Each marker is removed before its file, and only deletes that
        // succeed are logged.
        File(
            getEbooksDir(context, offlinePref),
            "${consumableDownloadId.bookFormatId}.epub"
        ).apply { ConsumableDownloadManager.successFileOf(this)?.delete() }.apply {
            if (delete()) {
                Timber.d("deleted: %s", absolutePath)
            }
        }
        File(
            getEbooksDir(context, offlinePref),
            "${consumableDownloadId.consumableFormatId}.epub"
        ).apply { ConsumableDownloadManager.successFileOf(this)?.delete() }.apply {
            if (delete()) {
                Timber.d("deleted: %s", absolutePath)
            }
        }
        // The store is updated even when neither file existed.
        brameNix.removeEpub(bookId, consumableDownloadId)
    }

    /**
     * Deletes whichever file getSttFile resolves, either the legacy mapping or the provider file,
     * together with its marker. It returns that File whether or not the delete succeeded.
     */
    fun deleteSttFile(bookId: Int, consumableId: String): File =
        getSttFile(bookId, consumableId).apply {
            ConsumableDownloadManager.successFileOf(this)?.delete()
        }.apply {
            if (delete()) {
                Timber.d("deleted: %s", absolutePath)
            }
        }

    fun getOfflineRoot(): File? {
        return getAbooksDir(context, offlinePref)
    }

    fun getBookFile(bookId: Int): File {
        return getStbFile(context, bookId, offlinePref)
    }

    /**
     * The caller supplies the count, and the cap is read from the settings on each call, so a
     * changed limit applies at once.
     */
    fun getOfflineCount(countOfDownloadedBooks: Int): CountOfBooksOffline {
        return CountOfBooksOffline(
            countOfDownloadedBooks,
            offlinePref.maxNumberOfflineBooks
        )
    }

    suspend fun getEpubFile(bookId: ConsumableDownloadId): File {
        // findEpubFile makes blocking file checks, so it runs on the injected IO dispatcher.
        return withContext(ioDispatcher) {
            findEpubFile(bookId)
        }
    }

    fun resolveFileLocation(epubFile: File?, consumableId: String) =
        if (epubFile?.absolutePath?.contains("consumable") == true) {
            consumableFilesProvider.getEbookDir(
                ConsumableIds(
                    id = consumableId
                )
            )
        } else {
            File(brameNix.basePath)
        }

    fun getSttFile(bookId: Int, consumableId: String): File {
        val legacyPath =
            getSttMappingFile(context, bookId, consumableId, offlinePref)
        // The legacy mapping file wins only when it is a non-empty regular file; otherwise the
        // provider's stt file is returned without a check.
        return if (legacyPath.isFile && legacyPath.length() > 0) {
            legacyPath
        } else {
            consumableFilesProvider.getSttFile(ConsumableIds(id = consumableId))
        }
    }
}
