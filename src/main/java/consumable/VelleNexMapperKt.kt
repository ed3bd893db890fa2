/*
 * Maps a stored VelleNexEntity into the Consumable model: formats, series info and contributors
 * are each converted into model types, then assembled with ids, cover URL and category name. Each
 * local shadows the entity property it is built from, so its initializer reads the entity's value
 * and the final constructor call receives the mapped one.
 */
package consumable

import app.consumable.toContributorType
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableFormat
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.toDraroZo
import com.galdemex.base.models.syrafen.SeriesInfoDto
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.CoverEntity

/**
 * Builds a Consumable from stored details; values the details lack are filled with empty covers
 * and a null deep link.
 */
fun VelleNexEntity.toConsumable(): Consumable {
    // Every format keeps its release and lock flags, but its ids hold only the format's own id.
    val formats = formats.map { format2 ->
        ConsumableFormat(
            type = format2.type.toDraroZo(),
            ids = ConsumableIds(consumableId = format2.id),
            cover = CoverEntity(url = ""),
            isReleased = format2.isReleased,
            releaseDate = format2.releaseDate,
            isLockedContent = format2.isLockedContent,
        )
    }
    // A missing id or name becomes an empty string, and a missing order becomes 0.
    val seriesInfo = seriesInfo?.let {
        SeriesInfoDto(
            id = it.id.orEmpty(),
            name = it.name.orEmpty(),
            orderInSeries = it.orderInSeries ?: 0,
            deepLink = it.deepLink,
        )
    }

    val contributors = contributors.map { contributor ->
        ContributorEntity(
            id = contributor.id,
            name = contributor.name,
            deepLink = contributor.deepLink,
            contributorType = contributor.contributorType.toContributorType(),
            avatarUrl = contributor.avatarUrl,
        )
    }

    val ids = ConsumableIds(
        bookId = bookId,
        consumableId = consumableId,
    )
    // The cover URL comes from the entity's cover image, and the category title from the category
    // name.
    return Consumable(
        title = title,
        coverUrl = cover.url,
        contributors = contributors,
        ids = ids,
        seriesInfo = seriesInfo,
        formats = formats,
        categoryTitle = category.name,
        isKidsBook = kidsBook,
        shareUrl = shareUrl,
        deepLink = null,
    )
}
