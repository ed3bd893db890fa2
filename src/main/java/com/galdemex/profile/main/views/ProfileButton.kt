/*
 * Renders a full-width row holding one design-system button, centered and pushed down by the
 * theme's medium spacing. The primary flag selects the Primary variant, otherwise Tertiary, while
 * title, click callback and enabled flag pass straight through to the button.
 */
package com.galdemex.profile.main.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun ProfileButton(
    modifier: Modifier = Modifier,
    title: String,
    primary: Boolean = false,
    onClickAction: () -> Unit,
    enabled: Boolean = false
) {
    // The caller's modifier sizes the outer Box, so the inner button's modifier only centers it
    // and adds top padding.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        Button(
            variant = if (primary) ButtonVariant.Primary else ButtonVariant.Tertiary,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = GaldemexThemeTokens.spaces.medium),
            text = title,
            onClick = onClickAction,
            enabled = enabled,
        )
    }
}
