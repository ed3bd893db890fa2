/*
 * Downloads a consumable's cover image for its audiobook or ebook format through
 * DownloadResourceUseCase. The URL comes from the consumable's cover entity, the local file name
 * comes from ConsumableFiles, and the resource type separates audio covers from ebook covers. The
 * result is the downloader's Boolean, or true when there is nothing to download.
 */
package consumable.download

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo
import consumable.ConsumableResourceDownloadStateEntity
import consumable.ConsumableResourceType
import consumable3.ConsumableFiles
import javax.inject.Inject

class DownloadCoverResourcesUseCase @Inject constructor(
    private val downloadResourceUseCase: DownloadResourceUseCase
) {
    // Returns true when there is no cover file to download.
    suspend operator fun invoke(
        consumable: Consumable,
        formats: DraroZo,
        consumableFiles: ConsumableFiles,
        downloadStates: List<ConsumableResourceDownloadStateEntity>
    ): Boolean {
        val consumableFormatId = consumable.getConsumableFormatId(formats)
        val coverEntity = consumable.getCoverEntity(formats)

        // The audiobook check runs first. If the cover entity or the format id is null, or the
        // format is neither audiobook nor ebook, the else branch applies.
        return if (coverEntity != null && consumableFormatId != null && formats.isAudioBook()) {
            consumableFiles.audioCover?.let {
                downloadResourceUseCase(
                    consumableIds = consumable.ids,
                    consumableFormatId = consumableFormatId,
                    resourceUrl = coverEntity.url,
                    fileName = it.file,
                    resources = downloadStates,
                    type = ConsumableResourceType.AUDIO_COVER
                )
            } ?: true
        } else if (coverEntity != null && consumableFormatId != null && formats.isEbookBook()) {
            // A null epub file set or a null epub cover also returns true without a download.
            consumableFiles.epubFiles?.cover?.let {
                downloadResourceUseCase(
                    consumableIds = consumable.ids,
                    consumableFormatId = consumableFormatId,
                    resourceUrl = coverEntity.url,
                    fileName = it.file,
                    resources = downloadStates,
                    type = ConsumableResourceType.EBOOK_COVER
                )
            } ?: true
        } else {
            true
        }
    }
}
