/*
 * Builds the domain ActiveConsumable from a stored entity. It converts the nested consumable and
 * the playback metadata and fetches the consumable's files, passing the awaited epub
 * original-styles flag. It also copies the entity's draroZo, timestamps, user and playWhenReady,
 * and maps each resource with toConsumableResource.
 */
package consumable.download

import app.consumable.item.toConsumable
import app.consumable4.ActiveConsumable
import app.consumable4.ConsumableFilesProvider
import app.consumable4.PlaybackFormat
import app.consumable4.PlaybackFormat.AudioFormat
import app.consumable4.PlaybackFormat.EpubFormat
import app.consumable4.PlaybackMetadata
import com.galdemex.base.database.consumable.pojo.PlaybackMetadataFormat
import com.galdemex.base.models.utils.DraroZo
import consumable.ConsumableResourceDownloadStateEntity
import featureflags.Flags

suspend fun app.consumable.item.ActiveConsumable.toActiveConsumable(
    consumableFilesProvider: ConsumableFilesProvider,
    flags: Flags,
    resources: List<ConsumableResourceDownloadStateEntity>,
): ActiveConsumable {
    // Converted once so that the same mapped object is both stored in the result and passed to
    // fetchConsumableFiles.
    val mappedConsumable = consumable.toConsumable()
    return ActiveConsumable(
        mappedConsumable,
        toPlaybackMetadata(),
        activeConsumableEntity.draroZo,
        consumableFilesProvider.fetchConsumableFiles(
            mappedConsumable,
            flags.awaitEpubsWithOriginalStyles(),
        ),
        resources.map {
            it.toConsumableResource()
        },
        activeConsumableEntity.insertedAt,
        activeConsumableEntity.userId,
        activeConsumableEntity.playWhenReady,
    )
}

/**
 * A null formats list stays null rather than becoming empty.
 */
fun app.consumable.item.ActiveConsumable.toPlaybackMetadata(): PlaybackMetadata {
    return PlaybackMetadata(
        autoPlay = autoPlay,
        formats = formats?.toFormatList(),
    )
}

fun List<PlaybackMetadataFormat>.toFormatList(): List<PlaybackFormat> {
    return this.map {
        when (it.type) {
            // Only DraroZo.AUDIO_BOOK gives an AudioFormat; every other type gives an EpubFormat.
            // Missing numbers become 0: AUDIO_BOOK with a null duration maps to AudioFormat(0),
            // and any other type with a null length maps to EpubFormat(lengthInCharacters = 0).
            DraroZo.AUDIO_BOOK -> AudioFormat(it.durationMilliseconds ?: 0L)
            else -> EpubFormat(lengthInCharacters = it.lengthInCharacters ?: 0L)
        }
    }
}
