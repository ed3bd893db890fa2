/*
 * Shows a promotional card in a RecyclerView through Compose, passing the view state and click
 * callback to PromotionalCardBlock, but only when this holder is the first item.
 */
package com.galdemex.inspirational_pages.adapter.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.inspirational_pages.ui.components.PromotionalCardBlock
import promobanner.PromotionalCardViewState
import recyclerview.viewtype.isFirstItem

class PromotionalCardViewHolder(
    private val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    fun bind(viewState: PromotionalCardViewState, onClick: () -> Unit) {
        // When isFirstItem() is false, bind returns before setting any content, so no card is
        // drawn.
        if (!isFirstItem()) return
        composeView.setThemedContent {
            PromotionalCardBlock(viewState = viewState, onClick = onClick)
        }
    }
}
