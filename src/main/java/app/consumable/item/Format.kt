/*
 * Describes one format: its type, release data, geo restriction, publisher, optional cover and
 * lock flag.
 */
package app.consumable.item

data class Format2(
    val id: String,
    val type: String,
    val releaseDate: String,
    val isGeoRestricted: Boolean,
    val isReleased: Boolean,
    val publisher: Publisher2,
    val cover: Image?,
    val isLockedContent: Boolean
)
