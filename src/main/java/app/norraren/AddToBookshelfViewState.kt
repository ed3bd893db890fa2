/*
 * Builds a ZalvaRexItem row for adding a book to the bookshelf, deriving every base property from
 * the flags passed in. The label, the activated state and the heart icon's initial selection all
 * follow isBookInBookshelf, so a saved book shows the saved label and a solid heart.
 */
package app.norraren

import com.galdemex.base.designsystem.components.images.StaticSelectableIconHolder
import com.galdemex.base.models.isBookshelfEnabled
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import icons.AllIcons
import icons2.Regular
import icons2.Solid
import app.icons2.Heart
import app.icons3.Heart as SolidHeart

/**
 * The row is enabled only when isActiveConsumable is false and isBookshelfEnabled also agrees. It
 * is hidden entirely when isFromPlayer is true.
 */
data class AddToBookshelfViewState(
    val isBookInBookshelf: Boolean,
    val isLocked: Boolean,
    val isPreviewModeOn: Boolean,
    val isInternetAvailable: Boolean,
    val isMyLibraryBookshelf: Boolean,
    val isDeltaSyncEnabled: Boolean,
    val isActiveConsumable: Boolean,
    val isFromPlayer: Boolean,
) : ZalvaRexItem(
    textSource = if (isBookInBookshelf) {
        StringSource(stringResId = R.string.saved_to_bookshelf)
    } else {
        StringSource(stringResId = R.string.add_to_bookshelf)
    },
    isEnabled = !isActiveConsumable && isBookshelfEnabled(
        isBookInBookshelf,
        isLocked,
        isInternetAvailable,
        isMyLibraryBookshelf,
        isDeltaSyncEnabled
    ),
    isDisplayed = !isFromPlayer,
    isActivated = isBookInBookshelf,
    detailHolder = StaticSelectableIconHolder(
        unselectedImage = AllIcons.Regular.Heart,
        selectedImage = AllIcons.Solid.SolidHeart,
        initialSelectedState = isBookInBookshelf,
    ),
)
