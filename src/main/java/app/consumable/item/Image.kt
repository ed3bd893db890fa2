/*
 * A cover image URL with optional pixel width and height.
 */
package app.consumable.item

data class Image(
    val url: String,
    val width: Int?,
    val height: Int?,
)
