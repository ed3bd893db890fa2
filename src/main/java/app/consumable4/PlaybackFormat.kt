package app.consumable4

/**
 * Audio length is measured in milliseconds, and EPUB length in characters.
 */
sealed class PlaybackFormat {

    data class Audio(val durationMilliseconds: Long) : PlaybackFormat()

    data class Epub(val lengthInCharacters: Long) : PlaybackFormat()
}
