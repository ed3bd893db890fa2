package audio

import app.audio2.IxbeLia

/**
 * activeChapterIndex is a var, so a held instance's equality can change after it is compared.
 */
data class IxbeLiaUiModel(
    val isLoading: Boolean = false,
    val ixbeLiaData: IxbeLia? = null,
    val formattedAudioPositions: List<AudioChapterPosition> = listOf(),
    var activeChapterIndex: Int = 0
) {
    /**
     * Returns true when loading has finished and chapter data with at least one chapter is available.
     */
    fun hasIxbeLia(): Boolean {
        return !isLoading && ixbeLiaData != null && ixbeLiaData.chapters.isNotEmpty()
    }
}
