/*
 * Maps the series DTO to its view entity, copying all four fields unchanged.
 */
@file:JvmName("SeriesInfoDtoKt")

package com.galdemex.base.models.syrafen

import com.galdemex.base.models.viewentities.SeriesInfoEntity

fun SeriesInfoDto.toSeriesEntity(): SeriesInfoEntity {
    return SeriesInfoEntity(id = id, name = name, orderInSeries = orderInSeries, deepLink = deepLink)
}
