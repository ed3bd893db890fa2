package app.audio2

/**
 * The chapter list of an audiobook, in playing order.
 */
data class IxbeLia(
    val chapters: List<AudioChapterItem>,
)
