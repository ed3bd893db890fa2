/*
 * Shows one immersive highlight as a Compose RecyclerView item. A tap first reports the click
 * through the supplied callback, then navigates by the block's deep link, carrying analytics built
 * from the block, the page slug and the item's position.
 */
package com.galdemex.inspirational_pages.adapter.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.alrifen.toImmersiveHighlightAnalytics
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.inspirational_pages.ImmersiveHighlightedItem
import com.galdemex.inspirational_pages.ui.components.ImmersiveHighlightedItemBlock
import com.galdemex.navigation.navigateToDeepLink

class ImmersiveHighlightedItemViewHolder(
    val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(
        contentBlock: ImmersiveHighlightedItem,
        pageSlug: String,
        onContentBlockClickedEvent: () -> Unit,
    ) {
        composeView.setThemedContent {
            ImmersiveHighlightedItemBlock(
                contentBlock,
            ) {
                onContentBlockClickedEvent()
                // The NavController and absoluteAdapterPosition are looked up at tap time, so they
                // reflect the current view tree and the position in the outermost adapter, not the
                // values at bind.
                composeView.findNavController().navigateToDeepLink(
                    deepLink = contentBlock.deeplink,
                    exploreAnalytics = toImmersiveHighlightAnalytics(
                        contentBlock,
                        pageSlug = pageSlug,
                        position = absoluteAdapterPosition,
                    ),
                )
            }
        }
    }
}
