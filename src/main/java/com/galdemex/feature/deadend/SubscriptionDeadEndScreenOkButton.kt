/*
 * Renders the dead-end screen's call-to-action as a design-system button with a fixed label,
 * always enabled and never loading; the full-screen dead-end page pins it to its bottom center.
 */
package com.galdemex.feature.deadend

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.ui.R

/**
 * With isFullSize false, only the caller's modifier is applied and the button is not full width.
 */
@Composable
fun SubscriptionDeadEndScreenOkButton(
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.Primary,
    isFullSize: Boolean = true,
    onClick: () -> Unit
) {
    // fillMaxWidth comes before the caller's modifier, so the side padding the full screen passes
    // in insets the stretched button.
    Button(
        onClick = onClick,
        modifier = if (isFullSize) Modifier
            .fillMaxWidth()
            .then(modifier) else
            modifier,
        variant = variant,
        text = stringResource(R.string.subscription_deadend_screen_primary_cta),
        enabled = true,
        isLoading = false,
        fullWidth = isFullSize,
    )
}
