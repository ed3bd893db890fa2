/*
 * Holds banner display data; listUrl is the only property that can change after construction.
 */
package app.consumable.item

data class BannerItem(
    val imgUrl: String?,
    val title: String?,
    var listUrl: String,
    val listIdentifier: String,
    val hideTitle: Boolean,
    val deeplink: String
)
