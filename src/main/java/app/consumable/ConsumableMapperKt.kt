/*
 * Converts backend book DTOs and Consumable models into database entities: book rows, per-format
 * rows, contributor lists and saved positions. Format rows from a DTO keep only the first
 * audiobook and the first ebook entry, while a Consumable maps every format with its legacy id.
 * Positions are wrapped in PlaybackPosition, with audio values scaled by 1000 into microseconds. A
 * percentage is then computed against the format's duration. Author first names and
 * prefix-stripped sortable titles are derived for the book row.
 */
package app.consumable

import com.galdemex.base.models.ContributorDto
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.utils.toDraroZo
import com.galdemex.base.models.syrafen.BookItemDto
import com.galdemex.base.models.syrafen.FormatsDto
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.ContributorType
import consumable.ConsumableEntity
import consumable.ConsumableFormatEntity
import consumable.ConsumableFormatPositionDeviceEntity
import consumable.stripPrefix
import format.roundToOneDecimal
import app.consumable.item.Contributor
import app.consumable.item.ContributorRole
import app.consumable.item.Image
import app.consumable.item.SeriesInfo

/**
 * Central mapping place to map any type of DTOs from the backend to DB entities or model objects.
 */
internal fun BookItemDto.toFormatEntitiesFromBookItem(): List<ConsumableFormatEntity> {
    val formatsList: MutableList<ConsumableFormatEntity> = ArrayList()
    // A null formats list skips both lookups and yields an empty list.
    formats?.run {
        // Only the first entry whose type matches the audiobook API name is used, so later
        // duplicates are dropped. The row id is passed as 0, and a missing cover becomes an empty
        // URL with zero width and height.
        firstOrNull { it.type == DraroZo.AUDIO_BOOK.apiName() }?.let { audioBook ->
            formatsList.add(
                ConsumableFormatEntity(
                    0,
                    formatType = DraroZo.AUDIO_BOOK.dbName(),
                    consumableId = id,
                    releaseDateFormat = audioBook.releaseDate,
                    isReleased = audioBook.isReleased,
                    consumableFormatId = audioBook.id,
                    isLockedContent = audioBook.isLockedContent,
                    cover =
                        Image(
                            url = audioBook.cover?.url ?: "",
                            width = audioBook.cover?.width ?: 0,
                            height = audioBook.cover?.height ?: 0
                        )
                )
            )
        }
        // The ebook is looked up the same way after the audiobook, so the list holds at most two
        // rows, audiobook first.
        firstOrNull { it.type == DraroZo.EBOOK.apiName() }?.let { ebook ->
            formatsList.add(
                ConsumableFormatEntity(
                    0,
                    formatType = DraroZo.EBOOK.dbName(),
                    consumableId = id,
                    releaseDateFormat = ebook.releaseDate,
                    isReleased = ebook.isReleased,
                    consumableFormatId = ebook.id,
                    isLockedContent = ebook.isLockedContent,
                    cover =
                        Image(
                            url = ebook.cover?.url ?: "",
                            width = ebook.cover?.width ?: 0,
                            height = ebook.cover?.height ?: 0
                        )
                )
            )
        }
    }
    return formatsList
}

internal fun List<FormatsDto>?.toPositionEntities(userId: String, consumableId: String): List<ConsumableFormatPositionDeviceEntity> {
    val formatsPos: MutableList<ConsumableFormatPositionDeviceEntity> = ArrayList()
    // A null list yields an empty result.
    if (this != null) {
        // Drops entries with no update time or with the placeholder time 0001-01-01T00:00:00Z.
        // Entries without a position value are skipped below.
        filter { it.position?.updatedTime != null && it.position?.updatedTime != "0001-01-01T00:00:00Z" }
            .forEach { formatDto ->
                val position = formatDto.position?.position
                if (position != null) {
                    val longValue = position.toLong()
                    val positionUnit =
                        if (formatDto.type.toDraroZo().isAudioBook()) {
                            // Audio values are multiplied by 1000 to fill the microseconds field,
                            // so 90000 becomes 90000000. The percentage step divides it back by
                            // 1000.
                            PlaybackPosition.AudioPosition(longValue * 1000)
                        } else {
                            // Ebook positions are kept unchanged as character offsets.
                            PlaybackPosition.EbookPosition(longValue)
                        }
                    formatsPos.add(
                        formatDto.toPositionEntity(
                            userId,
                            consumableId,
                            positionUnit
                        )
                    )
                }
            }
    }
    return formatsPos
}

internal fun Consumable.toFormatEntities(): List<ConsumableFormatEntity> {
    // Maps every format with no type filtering or deduplication, using the legacy id as the first
    // argument and copying cover fields without null fallbacks.
    return formats.map { format ->
        ConsumableFormatEntity(
            format.ids.legacyId,
            formatType = format.type.dbName(),
            consumableId = ids.id,
            releaseDateFormat = format.releaseDate,
            isReleased = format.isReleased,
            consumableFormatId = format.ids.id,
            isLockedContent = format.isLockedContent,
            cover = Image(
                url = format.cover.url,
                width = format.cover.width,
                height = format.cover.height
            )
        )
    }
}

/**
 * Contributors are joined in a fixed order: narrators, then authors, then hosts, and a null list
 * adds nothing. A null title becomes an empty string both for the title and for the sortable
 * title.
 */
fun BookItemDto.toBookEntity(): ConsumableEntity = ConsumableEntity(
    id = id,
    title = title ?: "",
    contributors = (
        narrators?.toContributorEntities(ContributorRole.NARRATOR)
            ?: emptyList()
        ) + (authors?.toContributorEntities(ContributorRole.AUTHOR) ?: emptyList()) +
        (hosts?.toContributorEntities(ContributorRole.HOST) ?: emptyList()),
    seriesInfo =
        seriesInfo?.run {
            // Inside run, id, name and deepLink resolve to the series DTO's fields, not the
            // book's. A null seriesInfo stays null.
            SeriesInfo(
                id = id,
                name = name,
                orderInSeries = orderInSeries,
                deepLink = deepLink
            )
        },
    deepLink = deepLink,
    shareUrl = shareUrl ?: "",
    isKidsBook = kidsBook,
    authorName = firstName(authors?.firstOrNull()?.name),
    sortableTitle = stripPrefix(title ?: "")
)

/**
 * Contributors keep their given order. authorName comes from the first contributor typed AUTHOR,
 * not from the first contributor in the list.
 */
fun Consumable.toConsumableBookEntity(): ConsumableEntity = ConsumableEntity(
    id = ids.id,
    title = title,
    contributors = contributors.map {
        // The role is converted back from the view entity's type by toContributorRole below.
        Contributor(
            id = it.id,
            name = it.name,
            contributorType = it.toContributorRole(),
            deepLink = it.deepLink,
            avatarUrl = it.avatarUrl
        )
    },
    seriesInfo =
        seriesInfo?.run {
            SeriesInfo(
                id = id,
                name = name,
                orderInSeries = orderInSeries,
                deepLink = deepLink
            )
        },
    deepLink = deepLink,
    shareUrl = shareUrl ?: "",
    isKidsBook = isKidsBook,
    0L,
    authorName = firstName(contributors.firstOrNull { it.contributorType == ContributorType.AUTHOR }?.name),
    sortableTitle = stripPrefix(title)
)

/**
 * Splits on single spaces and keeps the first piece, so "ab cd" gives "ab", a leading space gives
 * "", and null gives "".
 */
fun firstName(fullName: String?): String = fullName?.let { it.split(" ").firstOrNull() ?: it } ?: ""

/**
 * A null role maps to AUTHOR; every other role maps to the type of the same name.
 */
internal fun ContributorRole?.toContributorType(): ContributorType = when (this) {
    null -> ContributorType.AUTHOR
    ContributorRole.HOST -> ContributorType.HOST
    ContributorRole.AUTHOR -> ContributorType.AUTHOR
    ContributorRole.NARRATOR -> ContributorType.NARRATOR
    ContributorRole.TRANSLATOR -> ContributorType.TRANSLATOR
}

/**
 * Inverse of toContributorType. The when has no else branch, so a new ContributorType fails to
 * compile here until it is mapped.
 */
fun ContributorEntity.toContributorRole(): ContributorRole = when (contributorType) {
    ContributorType.HOST -> ContributorRole.HOST
    ContributorType.AUTHOR -> ContributorRole.AUTHOR
    ContributorType.NARRATOR -> ContributorRole.NARRATOR
    ContributorType.TRANSLATOR -> ContributorRole.TRANSLATOR
}

/**
 * Every contributor in the list gets the same role passed in, and the fifth constructor argument
 * is null.
 */
private fun List<ContributorDto>.toContributorEntities(type: ContributorRole): List<Contributor> = map { authorDto ->
    authorDto.run { Contributor(id = id, name = name, contributorType = type, deepLink = deepLink, null) }
}

/**
 * The stored position is the microseconds value for audio and the character offset for ebooks. A
 * missing update time falls back to the epoch string.
 */
private fun FormatsDto.toPositionEntity(
    userId: String,
    consumableId: String,
    positionUnit: PlaybackPosition
) = ConsumableFormatPositionDeviceEntity(
    consumableFormatId = id,
    -1,
    userId = userId,
    consumableId = consumableId,
    -1,
    position =
        when (positionUnit) {
            is PlaybackPosition.AudioPosition -> positionUnit.microseconds
            is PlaybackPosition.EbookPosition -> positionUnit.charOffset
        },
    positionCreatedAt = position?.updatedTime ?: "1970-01-01T00:00:00Z",
    formatType = type,
    percentage = formatToPercentage(positionUnit)
)

/**
 * Example: an audiobook of 3600000 ms with a position of 900000000 µs is 900000 ms, which gives
 * 25.0.
 */
private fun FormatsDto.formatToPercentage(position: PlaybackPosition): Double {
    val duration = durationOf(this)
    // audio positions are in microseconds, durations in milliseconds
    val playbackValue = when (position) {
        is PlaybackPosition.AudioPosition ->
            if (position.microseconds > 0) position.microseconds / 1000 else 0L
        is PlaybackPosition.EbookPosition -> position.charOffset
    }
    // A zero duration or a non-positive position gives 0.0 rather than dividing by zero or
    // reporting negative progress.
    return if (duration > 0 && playbackValue > 0) {
        // cast is for calc on the same data type
        val pos = playbackValue.toDouble()
        (pos / duration * 100.0).roundToOneDecimal()
    } else {
        0.0
    }
}

/**
 * Audiobooks use milliseconds and ebooks use characters. A missing duration, or any other type,
 * gives 0, which makes the percentage 0.0.
 */
private fun durationOf(format: FormatsDto): Long =
    when {
        format.durationInMilliseconds != null && format.type == DraroZo.AUDIO_BOOK.apiName() ->
            format.durationInMilliseconds ?: 0L

        format.durationInCharacters != null && format.type == DraroZo.EBOOK.apiName() ->
            format.durationInCharacters ?: 0L

        else -> 0
    }
