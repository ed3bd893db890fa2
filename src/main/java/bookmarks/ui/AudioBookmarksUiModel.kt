/*
 * Holds the audio bookmark list screen state; the empty state shows once loading ends if the list
 * is empty or an error occurred.
 */
package bookmarks.ui

data class AudioBookmarksUiModel(
    val isLoading: Boolean = false,
    val bookmarkUiModels: List<BookmarkUiModel> = emptyList(),
    val isError: Boolean = false,

    // texts
    val texts: AudioBookmarksUiModelTexts = AudioBookmarksUiModelTexts()
) {

    fun hasAudioBookmarks(): Boolean = bookmarkUiModels.isNotEmpty()

    fun showEmptyState(): Boolean = !isLoading && (bookmarkUiModels.isEmpty() || isError)
}
