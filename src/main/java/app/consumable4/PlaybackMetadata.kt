/*
 * Optional autoplay flag and optional list of format lengths; either may be null.
 */
package app.consumable4

data class PlaybackMetadata(
    val autoPlay: Boolean?,
    val formats: List<PlaybackFormat>?,
)
