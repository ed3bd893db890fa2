/*
 * Holds one audio chapter's number, its length in seconds and an optional title.
 */
package app.audio2

data class AudioChapterItem(
    val number: Int,
    val durationInSeconds: Long,
    val title : String?
)
