/*
 * Builds reader input for a downloaded EPUB. It finds the unzipped download through the consumable
 * repository, derives the EPUB path from it, and sets ids, device id, position, title and parsing
 * options on the result. It returns null when no downloaded file exists.
 */
package evroren.epub

import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.EpubInput
import com.galdemex.base.models.download.ConsumableDownloadId
import consumable3.ConsumableRepository
import featureflags.Flags
import javax.inject.Inject
import timber.log.Timber

class EpubInputBuilder @Inject constructor(
    private val evroRenStorage: ConsumableRepository,
    private val flags: Flags,
) {

    suspend fun build(
        consumableDownloadId: ConsumableDownloadId,
        bookId: Int,
        bookPosition: BookPosition,
        bookTitle: String,
    ): EpubInput? {
        // A -1 id is only logged as a warning, and building continues with it.
        if (bookId == -1) {
            Timber.w("bookId is -1 in EpubInputBuilder")
        }

        // With no download on disk there is nothing to read, so callers must handle null.
        val unzippedDownloadedFile = evroRenStorage.getDownloadedFile(consumableDownloadId) ?: return null
        return EpubInput(
            unzippedDownloadedFile.absolutePath,
            evroRenStorage.getEpubPath(unzippedDownloadedFile, consumableDownloadId.consumableId)
        ).apply {
            setIds(consumableDownloadId.consumableId, consumableDownloadId.consumableFormatId)
            setDeviceId(evroRenStorage.getDeviceId())
            setBookPosition(bookPosition)
            setBookTitle(bookTitle)
            // These two options are fixed here: total character count comes from the metadata
            // file, and the EPUB is kept after parsing.
            setFetchTotalCharCountFromMetadataFile(true)
            setDeleteEpubWhenDoneParsing(false)
            setEpubsWithOriginalStylesSupported(flags.isEpubsWithOriginalStyles())
        }
    }
}
