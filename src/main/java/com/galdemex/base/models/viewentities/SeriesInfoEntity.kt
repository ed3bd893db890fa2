package com.galdemex.base.models.viewentities

/**
 * Data class containing information about a parent series
 *
 * @property id the id of the series
 * @property name the series name
 * @property orderInSeries the sort order in the series
 * @property deepLink the external deeplink to the series page
 */
data class SeriesInfoEntity(
    val id: String,
    val name: String,
    val orderInSeries: Int,
    val deepLink: String?,
)
