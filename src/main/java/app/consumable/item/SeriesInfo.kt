/*
 * A series id, name, position and deep link, each possibly null.
 */
package app.consumable.item

data class SeriesInfo(
    val id: String?,
    val name: String?,
    val orderInSeries: Int?,
    val deepLink: String?,
)
