/*
 * A flat item whose fields are all nullable; toConsumable fills defaults for them when it builds a
 * Consumable.
 */
package app.consumable.item

data class HorizontalBookItem(
    val id: String?,
    val legacyId: Int?,
    val resultType: String?,
    val cover: Image?,
    val title: String?,
    val authorNames: String?,
    val narratorNames: String?,
    val hostNames: String?,
    val seriesInfo: SeriesInfo?,
    val deeplink: String?,
    val draroZo: List<String>?
)
