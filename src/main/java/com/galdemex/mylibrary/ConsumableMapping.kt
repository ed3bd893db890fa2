/*
 * Maps a library list item onto the shared Consumable model, copying its fields and filling gaps
 * with fixed defaults: zero for a missing series order, and empty strings for a missing cover,
 * avatar, series id or series name.
 */
package com.galdemex.mylibrary

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.syrafen.SeriesInfoDto
import com.galdemex.base.models.viewentities.ContributorEntity
import app.consumable.item.ConsumableListItem
import app.library.mapping.toConsumableFormats
import app.library.mapping.toContributorType

/**
 * The cover prefers the audio cover and then the epub cover. The first argument of ConsumableIds
 * is always -1 and the second is the item's own id.
 */
internal fun ConsumableListItem.toConsumable(): Consumable =
    Consumable(
        title = consumable.title,
        coverUrl = audioCoverUrl ?: epubCoverUrl ?: "",
        ids = ConsumableIds(-1, consumable.id),
        contributors =
            consumable.contributors.map { contributor ->
                ContributorEntity(
                    id = contributor.id,
                    name = contributor.name,
                    deepLink = contributor.deepLink,
                    contributorType = contributor.contributorType.toContributorType(),
                    avatarUrl = contributor.avatarUrl ?: "",
                )
            },
        formats = toConsumableFormats(),
        seriesInfo =
            with(consumable.seriesInfo) {
                // with returns the let result, so seriesInfo stays null when the item has none.
                this?.let {
                    SeriesInfoDto(
                        id = it.id ?: "",
                        name = it.name ?: "",
                        orderInSeries = it.orderInSeries ?: 0,
                        deepLink = it.deepLink,
                    )
                }
            },
        isKidsBook = consumable.isKidsBook,
        shareUrl = consumable.shareUrl,
        deepLink = consumable.deepLink,
    )
