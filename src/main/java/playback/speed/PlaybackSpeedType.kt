/*
 * Kinds of speed selection, each with a text name used for storage.
 */
package playback.speed

enum class PlaybackSpeedType(private val nameText: String) {
    NONE("none"),
    PREDEFINED("predefined"),
    CUSTOM("custom");

    fun getNameText(): String = nameText
}
