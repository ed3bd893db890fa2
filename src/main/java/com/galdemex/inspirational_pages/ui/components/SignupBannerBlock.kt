/*
 * Renders the signup banner inside a Block, adding the theme's horizontal inset to the caller's
 * modifier so it lines up with PromotionalCardBlock.
 */
package com.galdemex.inspirational_pages.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.spacing.insetHorizontal
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import signupbanner.SignupBannerViewState
import signupbanner.signupBanner

@Composable
fun SignupBannerBlock(
    signupBannerViewState: SignupBannerViewState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Block(null, modifier = modifier.insetHorizontal(GaldemexThemeTokens.spaces.horizontal)) {
        // Clicks on the banner go straight to the caller's onClick.
        signupBanner(signupBannerViewState, onClick = onClick)
    }
}
