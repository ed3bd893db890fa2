/*
 * Length of a playable format: audio in milliseconds, EPUB in characters.
 */
package app.consumable4

sealed class PlaybackFormat {

    data class AudioFormat(val durationMilliseconds: Long) : PlaybackFormat()

    data class EpubFormat(val lengthInCharacters: Long) : PlaybackFormat()
}
