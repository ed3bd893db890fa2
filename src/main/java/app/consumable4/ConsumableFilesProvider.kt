/*
 * Works out where a consumable's files live on local storage and builds the file and URL pairs
 * needed to download them. Every path sits under the app's files directory in consumables/<id>/,
 * with one subdirectory per format named by its longName, a cover folder inside that, and stt.json
 * at the consumable root. fetchConsumableFiles runs on the injected IO dispatcher and joins an
 * optional audio cover with the ebook bundle from buildDownloadRequest. The cipher factory
 * supplies the file extensions used both to name the ebook file and to pick stored files when
 * listing, and clearConsumables removes the whole tree.
 */
package app.consumable4

import android.content.Context
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import app.crypto2.CipherStreamFactory
import consumable3.ConsumableFile
import consumable3.ConsumableFiles
import consumable3.EpubFiles
import filesystem.FileUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.UrlProvider

class ConsumableFilesProvider @Inject constructor(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val cryptography: CipherStreamFactory
) {
    /**
     * Recomputed from context.filesDir on each access; nothing is cached.
     */
    private val consumablesDir: File
        get() = File(context.filesDir, "consumables")

    private fun getConsumableDir(consumableId: ConsumableIds): File {
        return File(consumablesDir, consumableId.id)
    }

    private fun getCoverDir(consumableId: ConsumableIds, formats: DraroZo): File {
        return File(getFormatDir(consumableId, formats), "cover")
    }

    private val Consumable.consumableFile: File
        get() = getConsumableFile(ids)

    private fun getFormatDir(consumableId: ConsumableIds, formats: DraroZo): File {
        return File(getConsumableDir(consumableId), formats.longName)
    }

    fun clearConsumables() {
        deleteRecursive(consumablesDir)
    }

    // Deletes the children of a directory first, then the entry itself.
    private fun deleteRecursive(file: File) {
        if (file.isDirectory) {
            val files = file.listFiles()
            // A null or empty listing skips recursion, and the delete below then succeeds only if
            // the directory really is empty.
            if (files != null && files.isNotEmpty()) {
                for (child in files) {
                    deleteRecursive(child)
                }
            }
            // Children go first because File.delete removes a directory only when it has no
            // entries.
            file.delete()
        } else {
            file.delete()
        }
    }

    private fun buildDownloadRequest(
        consumable: Consumable,
        isEpubsWithOriginalStylesSupported: Boolean
    ): EpubFiles? {
        // Without valid ebook format ids no ebook bundle is built, and the caller gets null for
        // epubFiles.
        if (!consumable.getFormatIds(DraroZo.EBOOK).isValid()) return null
        val sttMapping =
            ConsumableFile(
                file = getSttFileForConsumable(consumable),
                downloadUrl = if (consumable.ids.legacyId > 0) UrlProvider.format2(
                    UrlProvider.getSttMappingUrl(),
                    consumable.ids.legacyId
                ) else
                    UrlProvider.format2(UrlProvider.getAssetSttMappingUrl(), consumable.ids.id)
            )
        val epubFile =
            ConsumableFile(
                file = consumable.consumableFile,
                downloadUrl = UrlProvider.format2(
                    UrlProvider.getEbookStreamUrl(isEpubsWithOriginalStylesSupported),
                    consumable.ids.id
                )
            )

        // epubOutput carries no download URL because it only names the ebook format directory as a
        // target.
        return EpubFiles(
            epubFile = epubFile,
            epubOutput = ConsumableFile(consumable.ebookDirForConsumable, null),
            sttMapping = sttMapping,
            cover = ConsumableFile(
                file = consumable.getCoverFileForFormat(DraroZo.EBOOK),
                downloadUrl = consumable.getCoverUrl(DraroZo.EBOOK),
            ),
        )
    }

    private val Consumable.ebookDirForConsumable: File
        get() = getEbookDir(ids)

    fun getEbookDir(consumableId: ConsumableIds): File {
        return getFormatDir(consumableId, DraroZo.EBOOK)
    }

    private fun Consumable.getCoverFileForFormat(format: DraroZo): File =
        getCoverFileByUrl(ids, format, getCoverEntity(format)?.url ?: "")

    fun getCoverFileByUrl(
        consumableIds: ConsumableIds,
        format: DraroZo,
        coverUrl: String
    ): File =
        File(getCoverDir(consumableIds, format), coverUrl.hashCode().toString())

    /**
     * Resolves to the same path as getSttFile for the consumable's ids.
     */
    fun getSttFileForConsumable(consumable: Consumable): File {
        return File(getConsumableDir(consumable.ids), "stt.json")
    }

    fun getSttFile(consumableId: ConsumableIds): File {
        return File(getConsumableDir(consumableId), "stt.json")
    }

    // Falls back to the second extension when no file with the first one exists.
    fun getConsumableFile(consumableId: ConsumableIds): File {
        val cipherFile = File(
            getFormatDir(consumableId, DraroZo.EBOOK),
            consumableId.id + "." + cryptography.getIvAlias()
        )
        // The IV-alias name is used only when it is an existing regular file; otherwise the
        // transformation-extension path is returned, whether or not that file exists.
        return if (!cipherFile.isFile || !cipherFile.exists()) {
            File(
                getFormatDir(consumableId, DraroZo.EBOOK),
                consumableId.id + "." + cryptography.getTransformation()
            )
        } else {
            cipherFile
        }
    }

    fun listConsumableFiles(): List<File> {
        val filesList = mutableListOf<File>()
        FileUtils.listFiles(consumablesDir).forEach {
            // Keeps only files whose extension equals the IV alias or the key alias reported by
            // the cipher factory.
            if (FileUtils.extension(it) == cryptography.getIvAlias()
                || FileUtils.extension(it) == cryptography.getKeyAlias()
            ) {
                filesList.add(it)
            }
        }
        return filesList
    }

    suspend fun fetchConsumableFiles(
        consumable: Consumable,
        useOriginalStyles: Boolean
    ): ConsumableFiles = withContext(ioDispatcher) {
        return@withContext ConsumableFiles(
            audioCover =
            if (consumable.getFormatIds(DraroZo.AUDIO_BOOK).isValid()) ConsumableFile(
                file = consumable.getCoverFileForFormat(format = DraroZo.AUDIO_BOOK),
                downloadUrl = consumable.getCoverUrl(
                    DraroZo.AUDIO_BOOK
                )
            ) else null,
            epubFiles = buildDownloadRequest(consumable, useOriginalStyles)
        )
    }
}
