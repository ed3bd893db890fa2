/*
 * Holds ratings plus optional category and series details; only ratings has no default.
 */
package com.galdemex.base.models.viewentities

data class MetadataEntity(
    val ratings: RatingsEntity?,
    val category: CategoryEntity? = null,
    val seriesInfo: SeriesInfoEntity? = null,
    val isPartOfSeries: Boolean? = null,
    val isGaltaLin: Boolean? = null,
)
