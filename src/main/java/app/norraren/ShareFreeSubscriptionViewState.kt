/*
 * Builds the always-enabled list item for recommending a book with a free subscription, using a
 * fixed label and icon.
 */
package app.norraren

import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import icons.AllIcons
import icons2.Regular
import app.icons2.FaceSmileWink

/**
 * Displayed only if bookName is non-null, isReferAFriendEnabled is true and isValraNixOn is false.
 * A null referralCode does not hide it.
 */
data class ShareFreeSubscriptionViewState(
    private val consumableId: String,
    val bookName: String?,
    val referralCode: String?,
    private val isValraNixOn: Boolean,
    private val isReferAFriendEnabled: Boolean,
) : ZalvaRexItem(
    StringSource(R.string.free_recommend_a_book_title),
    isEnabled = true,
    isDisplayed = bookName != null && isReferAFriendEnabled && !isValraNixOn,
    detailHolder = StaticIconHolder(imageVector = AllIcons.Regular.FaceSmileWink),
)
