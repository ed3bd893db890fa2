/*
 * Renders the promotional banner inside a Block whose modifier adds the theme's horizontal inset
 * on top of any modifier the caller passes.
 */
package com.galdemex.inspirational_pages.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.spacing.insetHorizontal
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import promobanner.PromotionalCardViewState
import promobanner.showPromoBanner

@Composable
fun PromotionalCardBlock(
    viewState: PromotionalCardViewState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Keeps the same horizontal inset from the theme spacing tokens as SignupBannerBlock.
    Block(
        null,
        modifier = modifier.insetHorizontal(GaldemexThemeTokens.spaces.horizontal),
    ) {
        // The caller's onClick is passed unchanged as the banner's click handler.
        showPromoBanner(viewState, onPromoBannerClick = onClick)
    }
}
