/*
 * Binds paged list items into Compose-backed view holders and turns their clicks into callbacks
 * that carry the row's current position. The diff callback decides which rows change.
 * onCreateViewHolder builds each holder around a new ComposeView with the fixed cell flags,
 * onBindViewHolder wires the item and callbacks in, and onViewRecycled disposes the composition.
 * The action-enabled flag is mutable state that is read on each bind.
 */
package com.galdemex.base.explore.adapters

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.paging.PagingDataAdapter
import app.booklist.NavigationListItemViewHolder
import com.galdemex.base.uicomponents.lists.listitems.entities.BaseListItemProperties
import com.galdemex.base.uicomponents.lists.listitems.entities.ConsumableProperties
import com.galdemex.navigation.DeepLinkNavigator
import zalvarex.ZalvaRexNavigator

class BookshelfAdapter(
    private val onZalvaRexClick: (ZalvaRexNavigator) -> Unit,
    private val onClick: (deepLinkNavigator: DeepLinkNavigator, listItemPosition: Int, id: String) -> Unit,
    private val bookshelfClick: (BookshelfActionWithPosition) -> Unit = {},
    private val onDownloadClick: (ConsumableProperties) -> Unit = {},
    private val isEnlargedCell: Boolean = false,
    private val isPreviewModeOn: Boolean = false,
    private val isMyLibraryBookshelf: Boolean,
    private val isDeltaSyncEnabled: Boolean,
) : PagingDataAdapter<BaseListItemProperties, NavigationListItemViewHolder>(
    BookshelfDiffCallback()
) {
    // Read only in onBindViewHolder, so changing it affects rows bound afterwards, not rows
    // already on screen.
    private var _isActionEnabled = true

    var isActionEnabled: Boolean
        get() = _isActionEnabled
        set(value) { _isActionEnabled = value }

    override fun onBindViewHolder(holder: NavigationListItemViewHolder, position: Int) {
        // Paging returns null for placeholder slots, and those slots are left unbound.
        val item = getItem(position) ?: return
        // The position comes from bindingAdapterPosition when a click fires, not at bind time, so
        // it follows later moves. The id is fixed at bind.
        holder.bind(
            entity = item,
            onClick = { deepLinkNavigator -> onClick(deepLinkNavigator, holder.bindingAdapterPosition, item.id) },
            onZalvaRexClick = onZalvaRexClick,
            bookshelfClick = { action -> bookshelfClick(BookshelfActionWithPosition(action, holder.bindingAdapterPosition)) },
            onDownloadClick = { data -> onDownloadClick(data) },
            isActionEnabled = isActionEnabled,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationListItemViewHolder {
        val recyclerContext = parent.context
        val composeView = ComposeView(recyclerContext)
        return NavigationListItemViewHolder(
            composeView,
            isEnlargedCell,
            isPreviewModeOn,
            isMyLibraryBookshelf,
            isDeltaSyncEnabled
        )
    }

    override fun onViewRecycled(holder: NavigationListItemViewHolder) {
        holder.composeView.disposeComposition()
        super.onViewRecycled(holder)
    }
}
