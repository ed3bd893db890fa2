/*
 * Builds the always-enabled invite-friend list item with a fixed label and gift icon.
 */
package app.norraren

import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import icons.AllIcons
import icons2.Regular
import app.icons2.Gift

/**
 * Shown only if bookName and userId are non-null and all three flags are false. Because it needs
 * isReferAFriendEnabled to be false, it never shows together with ShareFreeSubscriptionViewState
 * for the same flag.
 */
data class ShareFreeTrialViewState(
    private val bookId: Int,
    val bookName: String?,
    val userId: String?,
    private val isValraNixOn: Boolean,
    private val isPreviewModeOn: Boolean,
    private val isReferAFriendEnabled: Boolean,
) : ZalvaRexItem(
    StringSource(R.string.invite_friend),
    isEnabled = true,
    isDisplayed = bookName != null && userId != null && !isValraNixOn && !isPreviewModeOn && !isReferAFriendEnabled,
    detailHolder = StaticIconHolder(imageVector = AllIcons.Regular.Gift)
)
