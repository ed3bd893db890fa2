/*
 * Default string resources for the audio bookmark list's button label and empty-list description.
 */
package bookmarks.ui

import androidx.annotation.StringRes
import com.galdemex.base.ui.R

data class AudioBookmarksUiModelTexts(
    @StringRes val btnText: Int = R.string.set_bookmark,
    @StringRes val description: Int = R.string.epub_reader_bookmark_list_is_empty
)
