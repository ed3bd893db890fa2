/*
 * Binds a banner content block into a RecyclerView row rendered with Compose, drawing a banner
 * carousel whose clicks navigate to the banner's deep link and whose views go to the caller's
 * callback. Both paths build the same analytics from the item and the row's adapter position, with
 * the banner's list identifier set as referrer.
 */
package com.galdemex.inspirational_pages.adapter.viewholders

import app.alrifen.toBannerAnalytics
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.inspirational_pages.BannerContentBlockEntity
import com.galdemex.inspirational_pages.ui.components.BannerCarouselBlock
import com.galdemex.navigation.navigateToDeepLink
import recyclerview.viewtype.isBannerOrCardGrid

class BannerViewHolder(
    private val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {
    @OptIn(ExperimentalFoundationApi::class)
    fun bind(
        item: BannerContentBlockEntity,
        onContentBlockViewedEvent: (ExploreAnalytics) -> Unit,
    ) {
        // The isBannerOrCardGrid result turns on infinite scrolling in the carousel.
        val forLandscapeTablets: Boolean = isBannerOrCardGrid()
        composeView.setThemedContent {
            // bindingAdapterPosition is read each time a lambda runs, not at bind time, so the
            // analytics carry the row's position at the moment of the click or view.
            BannerCarouselBlock(
                block = item,
                isInfiniteScrollEnabled = forLandscapeTablets,
                onBannerClicked = { banner ->
                    composeView.findNavController().navigateToDeepLink(
                        deepLink = banner.deeplink,
                        exploreAnalytics = toBannerAnalytics(
                            item,
                            bindingAdapterPosition
                        )
                            .copy(referrer = banner.listIdentifier),
                    )
                },
                onBannerViewed = { banner ->
                    onContentBlockViewedEvent(
                        toBannerAnalytics(
                            item,
                            bindingAdapterPosition
                        )
                            .copy(referrer = banner.listIdentifier)
                    )
                }

            )
        }
    }

}
