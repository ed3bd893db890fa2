/*
 * Builds the always-enabled share list item with a fixed label and paper plane icon.
 */
package app.norraren

import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import icons.AllIcons
import icons2.Regular
import app.icons2.getPaperPlane

/**
 * Hidden when shareUrl is null or isValraNixOn is true.
 */
data class ShareViewState(
    private val shareUrl: String?,
    private val isValraNixOn: Boolean,
) : ZalvaRexItem(
    StringSource(R.string.share),
    isEnabled = true,
    isDisplayed = shareUrl != null && !isValraNixOn,
    detailHolder = StaticIconHolder(
        imageVector = AllIcons.Regular.getPaperPlane()
    ),
)
