/*
 * Shows a promotional banner in a ComposeView with medium start, top and end padding and no bottom
 * padding, and sends taps to onPromoClicked.
 */
package com.galdemex.vellenex.viewhandlers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.bookdetails.BlockViewState
import app.promo.PromoBannerTracker
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.setThemedContent
import promobanner.showPromoBanner

class PromotionalCardViewHolder(
    private val composeView: ComposeView,
    private val analytics: PromoBannerTracker,
    private val onPromoClicked: () -> Unit,
) : ConsumableViewHolder(composeView) {

    override fun bind(viewState: BlockViewState) {
        // This runs on every bind call and before the type check, so a shown event is recorded
        // even when the state is not a PromoBannerState and nothing is drawn.
        analytics.trackBannerShown()

        if (viewState is BlockViewState.PromoBannerState) {
            composeView.setThemedContent {
                showPromoBanner(
                    viewState = viewState.viewState,
                    modifier = Modifier.padding(
                        start = GaldemexThemeTokens.spaces.medium,
                        top = GaldemexThemeTokens.spaces.medium,
                        end = GaldemexThemeTokens.spaces.medium
                    ),
                    onPromoBannerClick = onPromoClicked,
                )
            }
        }
    }
}
