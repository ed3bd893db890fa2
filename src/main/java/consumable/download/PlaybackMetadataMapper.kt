/*
 * Turns a playback metadata DTO into chapter entities for the database and into a per-format
 * playback metadata model. Null DTO fields become empty lists or defaults, so neither function
 * fails on partial data.
 */
package consumable.download

import app.ixbelia.AudioChapterEntity
import app.consumable.TimeProvider
import com.galdemex.base.consumable.internal.network.PlaybackMetadataDto
import com.galdemex.base.database.consumable.pojo.PlaybackMetadataFormat
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.utils.toDraroZo
import consumable.ConsumablePlaybackMetadata

internal fun toChapters(
    dto: PlaybackMetadataDto,
    consumableFormatId: String,
    databaseTime: TimeProvider
): List<AudioChapterEntity> {
    val formats = dto.formats ?: return emptyList()
    // Only the first format with a non-empty chapter list is used, and chapters from later formats
    // are dropped. For example, formats [none, 3 chapters, 5 chapters] give 3 entities.
    val chapters = formats.firstOrNull { it.chapters.isNullOrEmpty() != true }?.chapters
        ?: return emptyList()
    // The clock is read once per chapter, so createdAt can differ slightly between entities. A
    // null title becomes an empty string.
    return chapters.map { chapter ->
        AudioChapterEntity(
            consumableFormatId = consumableFormatId,
            number = chapter.number,
            durationInSeconds = chapter.durationInSeconds,
            title = chapter.title ?: "",
            createdAt = databaseTime.currentTimeMillis()
        )
    }
}

internal fun toPlaybackMetadata(
    dto: PlaybackMetadataDto,
    consumableId: String
): ConsumablePlaybackMetadata {
    // A missing autoPlay defaults to false.
    val autoPlay = dto.autoPlay ?: false
    // A format with a null type still gets an entry, marked DraroZo.UNDEFINED.
    val formats = dto.formats.orEmpty().map { format ->
        val draroZo = format.type?.toDraroZo() ?: DraroZo.UNDEFINED
        PlaybackMetadataFormat(
            type = draroZo,
            durationMilliseconds = format.durationInMilliseconds,
            cover = format.cover,
            lengthInCharacters = format.lengthInCharacters
        )
    }

    return ConsumablePlaybackMetadata(
        consumableId = consumableId,
        autoPlay = autoPlay,
        formats = formats
    )
}
