/*
 * Builds an always-enabled list item holding deep links, an analytics action and an icon.
 */
package app.norraren

import kotlinx.collections.immutable.ImmutableList
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.util.StringSource
import contextmenu.BookContextMenuAction

/**
 * One link picks singleEntityTextRes, two or more pick multipleEntitiesTextRes, and an empty list
 * hides the item.
 */
class DeepLinkPickerViewState(
    val deepLinks: ImmutableList<String>,
    private val singleEntityTextRes: Int,
    private val multipleEntitiesTextRes: Int,
    val analyticsAction: BookContextMenuAction,
    iconHolder: SizedImage
) : ZalvaRexItem(
    textSource = if (deepLinks.size > 1) StringSource(
        multipleEntitiesTextRes
    ) else StringSource(singleEntityTextRes),
    isEnabled = true,
    isDisplayed = deepLinks.isNotEmpty(),
    detailHolder = iconHolder
)
