/*
 * Turns each Boolean into one DeepLinkViewState for the similar-items menu entry. Only the deep
 * link depends on the value; the analytics action, text and icon are fixed.
 */
package com.galdemex.zalvarex.viewmodels

import app.icons2.gripVerticalIcon
import app.norraren.DeepLinkViewState
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import contextmenu.BookContextMenuAction
import icons.AllIcons
import icons2.Regular
import kotlinx.coroutines.flow.FlowCollector

class SimilarItemsMapCollector(
    private val collector: FlowCollector<DeepLinkViewState>,
    private val model: ZalvaRexMenuViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each input value yields exactly one downstream emission.
        collector.emit(
            DeepLinkViewState(
                deepLink =
                    if (value) {
                        // True picks the similar-to page link and false the similar-items link.
                        // Both are read from the view model arguments on every emit, not stored
                        // when the collector is built.
                        model.zalvaRexArguments.similarToXPageDeepLink
                    } else {
                        model.zalvaRexArguments.similarItemsDeepLink
                    },
                analyticsAction = BookContextMenuAction.SIMILAR_ITEMS,
                textSource =
                    StringSource(
                        stringResId = R.string.show_more_titles_like_this,
                    ),
                detailHolder =
                    StaticIconHolder(
                        imageVector = AllIcons.Regular.gripVerticalIcon,
                    ),
            ),
        )
    }
}
