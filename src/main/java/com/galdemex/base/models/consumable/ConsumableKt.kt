/*
 * Builds a blank Consumable with empty text fields, empty lists, empty series info and default
 * ids, and the kids flag false.
 */
package com.galdemex.base.models.consumable

import com.galdemex.base.models.syrafen.SeriesInfoDto

fun emptyConsumable() = Consumable(
    title = "",
    coverUrl = "",
    contributors = listOf(),
    ids = ConsumableIds(
        id = "",
    ),
    seriesInfo = SeriesInfoDto("", "", 0, null),
    formats = listOf(),
    isKidsBook = false,
    shareUrl = "",
    deepLink = "",
)
