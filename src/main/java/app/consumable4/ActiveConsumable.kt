/*
 * Bundles a consumable with its playback metadata, active format, downloaded resources and user
 * id, and derives values from these fixed constructor fields. The lazy values (per-format lengths,
 * epub and audio download ids, cover) are computed once on first read. The two has-checks run
 * again on every call, so hasEpubFile reads the file system each time.
 */
package app.consumable4

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.download.ConsumableDownloadId
import com.galdemex.base.models.download.FormatIdAndConsumableId
import com.galdemex.base.models.utils.DraroZo
import consumable3.ConsumableFiles
import java.io.File

data class ActiveConsumable(
    val consumable: Consumable,
    val playbackMetadata: PlaybackMetadata,
    val activeFormat: DraroZo,
    val consumableFiles: ConsumableFiles,
    val downloadedResources: List<ConsumableResource>,
    val savedAsActiveConsumableAt: Long,
    val userId: String,
    val playWhenReady: Boolean,
) {
    /**
     * Duration in milliseconds of the first audio format in the metadata, or 0 when formats is
     * null or contains no audio format.
     */
    private val audioPosition by lazy {
        playbackMetadata.formats
            ?.firstOrNull { it is PlaybackFormat.AudioFormat }
            ?.let { it as PlaybackFormat.AudioFormat }
            ?.durationMilliseconds
            ?: 0L
    }

    /**
     * Length in characters of the first epub format, or 0 when formats is null or contains none.
     */
    private val epubPosition by lazy {
        playbackMetadata.formats
            ?.firstOrNull { it is PlaybackFormat.EpubFormat }
            ?.let { it as PlaybackFormat.EpubFormat }
            ?.lengthInCharacters
            ?: 0L
    }

    /**
     * Any format other than AUDIO_BOOK and EBOOK yields 0.
     */
    fun positionFor(draroZo: DraroZo): Long =
        when (draroZo) {
            DraroZo.AUDIO_BOOK -> audioPosition
            DraroZo.EBOOK -> epubPosition
            else -> 0L
        }

    val consumableIds = consumable.ids

    /**
     * Combines the epub format's legacy and current ids with the consumable id and user id, so the
     * user is part of the download key.
     */
    val epubDownloadId: ConsumableDownloadId by lazy {
        val epubFormatIds = consumable.epubFormatIds
        FormatIdAndConsumableId(
            epubFormatIds.legacyId,
            consumableIds.id,
            epubFormatIds.id,
            userId
        )
    }

    /**
     * Built the same way as epubDownloadId, from the audio format ids.
     */
    val audioDownloadId: ConsumableDownloadId by lazy {
        val audioFormatIds = consumable.audioFormatIds
        FormatIdAndConsumableId(
            audioFormatIds.legacyId,
            consumableIds.id,
            audioFormatIds.id,
            userId
        )
    }

    val cover: ConsumableCover by lazy {
        // Audio books take the audio cover; every other format takes the ebook cover.
        val resourceType = if (activeFormat.isAudioBook()) {
            ResourceType.AUDIO_COVER
        } else {
            ResourceType.EBOOK_COVER
        }
        // Only the first resource of that type is used; downloadedCover is null when none is
        // listed.
        val downloadedCover = downloadedResources
            .firstOrNull { it.type == resourceType }
            ?.let { File(it.destinationPath) }

        ConsumableCover(consumable.getCoverUrl(activeFormat), downloadedCover)
    }

    fun hasEpubFile(): Boolean {
        val file = downloadedResources.firstOrNull { it.type == ResourceType.EPUB }
            ?.let { File(it.destinationPath) }

        // A listed resource is not enough: the path must be an existing regular file with nonzero
        // length, so an empty or missing file counts as absent.
        return file != null && file.isFile && file.length() > 0
    }

    fun hasSttMapping(): Boolean {
        // Needs both the release check and a listed STT_MAPPING resource; unlike hasEpubFile, its
        // file is not checked on disk.
        return consumable.isEvroRenReleased() &&
                downloadedResources
                    .firstOrNull { it.type == ResourceType.STT_MAPPING } != null
    }
}
