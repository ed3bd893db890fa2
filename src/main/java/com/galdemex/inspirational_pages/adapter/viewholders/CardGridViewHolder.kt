package com.galdemex.inspirational_pages.adapter.viewholders

import analytics.toCardGridAnalytics
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.inspirational_pages.CardGridContentBlock
import com.galdemex.inspirational_pages.ui.components.CardGridBlock
import com.galdemex.navigation.navigateToDeepLink
import viewholder.isBannerOrCardGrid

internal class CardGridViewHolder(
    private val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {
    fun bind(
        contentBlock: CardGridContentBlock,
        onContentBlockClickedEvent: () -> Unit,
    ) {
        // Read once per bind, outside composition, so the layout choice holds until the next bind.
        val forLandscapeTablets: Boolean = isBannerOrCardGrid()
        composeView.setThemedContent {
            // Only a banner click reports onContentBlockClickedEvent, before navigating. Tile
            // clicks do not report it, and banner views are ignored.
            CardGridBlock(
                contentBlock = contentBlock,
                forLandscapeTablets = forLandscapeTablets,
                onTileClicked = {
                    contentBlock.deeplink?.let {
                        // A null or blank deeplink makes a tile tap do nothing.
                        if (it.isNotBlank()) {
                            // Analytics come from the whole block, not from the tile that was
                            // tapped.
                            composeView.findNavController().navigateToDeepLink(
                                deeplink = contentBlock.deeplink,
                                exploreAnalytics = toCardGridAnalytics(j(), contentBlock),
                            )
                        }
                    }
                },
                onBannerClicked = {
                    onContentBlockClickedEvent()
                    composeView.findNavController().navigateToDeepLink(
                        deeplink = it.deeplink,
                        exploreAnalytics = toCardGridAnalytics(j(), contentBlock),
                    )
                },
                onBannerViewed = { _ -> }
            )
        }
    }
}
