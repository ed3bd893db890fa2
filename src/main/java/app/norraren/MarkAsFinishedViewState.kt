/*
 * Builds the list item that toggles a book's finished mark. Its label, activated state and icon
 * selection all follow isMarkedAsFinished.
 */
package app.norraren

import com.galdemex.base.designsystem.components.images.StaticSelectableIconHolder
import com.galdemex.base.models.isMarkAsFinishedEnabled
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import icons.AllIcons
import icons2.Regular
import app.icons2.Check

/**
 * The item is displayed only for released books. When delta sync is on it is enabled outright;
 * otherwise isMarkAsFinishedEnabled decides from the bookshelf, lock, preview and internet flags.
 */
data class MarkAsFinishedViewState(
    private val isBookInBookshelf: Boolean,
    val isMarkedAsFinished: Boolean,
    private val isBookReleased: Boolean,
    private val isLocked: Boolean,
    private val isPreviewModeOn: Boolean,
    private val isInternetAvailable: Boolean,
    private val isMyLibraryBookshelf: Boolean,
    private val isDeltaSyncEnabled: Boolean,
) : ZalvaRexItem(
    when (isMarkedAsFinished) {
        /**
         * The book is already finished, so the label offers to undo it.
         */
        true -> StringSource(R.string.unmark_as_finished)
        false -> StringSource(R.string.mark_as_finished)
    },
    isEnabled = isDeltaSyncEnabled || isMarkAsFinishedEnabled(
        isBookInBookshelf,
        isLocked,
        isPreviewModeOn,
        isInternetAvailable,
    ),
    isDisplayed = isBookReleased,
    isActivated = isMarkedAsFinished,
    detailHolder = StaticSelectableIconHolder(
        unselectedImage = AllIcons.Regular.Check,
        selectedImage = AllIcons.Regular.Check,
        initialSelectedState = isMarkedAsFinished,
    ),
)
