/*
 * Two kinds of saved position: audio in microseconds, ebook in character offset, each with a short
 * toString label.
 */
package app.consumable

sealed class PlaybackPosition {

    data class AudioPosition(val microseconds: Long) : PlaybackPosition() {
        override fun toString(): String = "Audio(microseconds=$microseconds)"
    }

    data class EbookPosition(val charOffset: Long) : PlaybackPosition() {
        override fun toString(): String = "Ebook(charOffset=$charOffset)"
    }
}
