/*
 * Holds a chapter's display text, two positions in the book and a mutable active-chapter flag that
 * defaults to false.
 */
package audio

data class AudioChapterPosition(
    val formattedPosition: String,
    val adjustedPositionInBook: Long,
    val positionInBook: Long,
    var isActiveChapter: Boolean = false,
)
