/*
 * Binds a card grid content block into a RecyclerView row through Compose, wiring title and banner
 * clicks to deep-link navigation with analytics built from the adapter position and the block. A
 * banner click calls the caller's click callback before navigating; a title click doesn't, and
 * banner views are ignored.
 */
package com.galdemex.inspirational_pages.adapter.viewholders

import app.alrifen.toCardGridAnalytics
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.inspirational_pages.CardGridContentBlock
import com.galdemex.inspirational_pages.ui.components.CardGridBlock
import com.galdemex.navigation.navigateToDeepLink
import recyclerview.viewtype.isBannerOrCardGrid

class CardGridViewHolder(
    private val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {
    fun bind(
        contentBlock: CardGridContentBlock,
        onContentBlockClickedEvent: () -> Unit,
    ) {
        // The isBannerOrCardGrid result decides whether the grid shows its see-all entry.
        val forLandscapeTablets: Boolean = isBannerOrCardGrid()
        composeView.setThemedContent {
            CardGridBlock(
                contentBlock = contentBlock,
                showSeeAll = forLandscapeTablets,
                onTitleClicked = {
                    contentBlock.deeplink?.let {
                        // A null or blank block deep link makes a title click do nothing.
                        if (it.isNotBlank()) {
                            composeView.findNavController().navigateToDeepLink(
                                deepLink = it,
                                exploreAnalytics = toCardGridAnalytics(bindingAdapterPosition, contentBlock),
                            )
                        }
                    }
                },
                onBannerClicked = {
                    onContentBlockClickedEvent()
                    composeView.findNavController().navigateToDeepLink(
                        deepLink = it.deeplink,
                        exploreAnalytics = toCardGridAnalytics(bindingAdapterPosition, contentBlock),
                    )
                },
                onBannerViewed = { _ -> }
            )
        }
    }
}
