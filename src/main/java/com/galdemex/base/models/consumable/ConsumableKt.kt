package com.galdemex.base.models.consumable

import com.galdemex.base.models.syrafen.SeriesInfoDto

/**
 * Placeholder with blank ids, so its consumableIds.isValid() returns false.
 */
fun emptyConsumable() = Consumable(
    consumableId = "",
    title = "",
    authorList = listOf(),
    consumableIds = ConsumableIds(
        id = "",
    ),
    seriesInfo = SeriesInfoDto("", "", 0, null),
    filterTags = listOf(),
    contentType = "",
    isAdult = false,
    coverUrl = "",
    timestamp = "",
)
