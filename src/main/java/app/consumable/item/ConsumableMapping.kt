/*
 * Builds the Consumable model from a ConsumableWithFormats record, which holds its format rows and
 * an optional book-id row. Each format is mapped first, and its legacy id is picked by format
 * type. The mapped list then supplies both the chosen cover URL and the formats of the result.
 */
package app.consumable.item

import app.consumable.toContributorType
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableFormat
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.utils.toDraroZo
import com.galdemex.base.models.syrafen.SeriesInfoDto
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.CoverEntity

fun ConsumableWithFormats.toConsumable(): Consumable {
    val formats = formats.map {
        val bookFormat = it.formatType.toDraroZo()
        // Only audiobook and ebook formats take a legacy id from the book-id row. Any other type,
        // or a missing row, gives null, which becomes -1.
        val legacyId = when (bookFormat) {
            DraroZo.AUDIO_BOOK -> consumableBookIdEntity?.aBookId
            DraroZo.EBOOK -> consumableBookIdEntity?.eBookId
            else -> null
        }

        // A missing cover gives an empty URL with null width and height.
        ConsumableFormat(
            bookFormat,
            ConsumableIds(legacyId ?: -1, it.consumableFormatId),
            CoverEntity(it.cover?.url ?: "", it.cover?.width, it.cover?.height),
            it.isReleased,
            it.releaseDateFormat,
            it.isLockedContent,
        )
    }
    // prefer the audiobook cover, otherwise the first format's cover
    val cover = formats.find { it.type == DraroZo.AUDIO_BOOK }?.cover?.url
        ?: formats.firstOrNull()?.cover?.url.orEmpty()
    // The top-level legacy id is bookId, or -1 when the row is absent. Absent series info stays
    // null; otherwise a missing id or name becomes empty and a missing order becomes 0.
    return Consumable(
        consumable.title,
        cover,
        consumable.contributors.map {
            ContributorEntity(
                it.id,
                it.name,
                it.deepLink,
                it.contributorType.toContributorType(),
                it.avatarUrl,
            )
        },
        ConsumableIds(consumableBookIdEntity?.bookId ?: -1, consumable.id),
        consumable.seriesInfo?.let {
            SeriesInfoDto(
                it.id.orEmpty(),
                it.name.orEmpty(),
                it.orderInSeries ?: 0,
                it.deepLink,
            )
        },
        formats,
        isKidsBook = consumable.isKidsBook,
        shareUrl = consumable.shareUrl,
        deepLink = consumable.deepLink,
    )
}
