package app.bookdetails

import com.galdemex.base.util.ResolvableString
import com.galdemex.base.util.StringSource

/** Data for one item in the info slider (icon, title, subtitle, optional action). */
data class InfoSliderItemViewState(
    val type: InfoItemType,
    val title: ResolvableString,
    val subtitle: StringSource,
    val prefixIconResource: Int? = null,
    val onClick: (() -> Unit)? = null,
    val shouldShowDivider: Boolean = false,
    val extraMargin: Int = 1,
)
