package com.galdemex.inspirational_pages.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.spacing.insetHorizontal
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import promobanner.PromotionalCardViewState
import promobanner.promoBanner

@Composable
fun PromotionalCardBlock(
    viewState: PromotionalCardViewState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Unlike SignupBannerBlock, this passes fullWidth = true, while keeping the same horizontal
    // inset from the theme spacing tokens.
    Block(
        null,
        modifier = modifier.insetHorizontal(GaldemexThemeTokens.spaces.horizontal),
        fullWidth = true,
    ) {
        promoBanner(viewState, onClick = onClick)
    }
}
