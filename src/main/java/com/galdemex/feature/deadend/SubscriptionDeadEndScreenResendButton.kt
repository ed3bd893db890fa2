/*
 * Renders the dead-end screen's secondary call-to-action as a design-system Button that is always
 * enabled and never loading, with TextSecondary as the default variant. The isWithPadding flag
 * chooses between a wrapped modifier chain and the caller's modifier alone, and onClick is passed
 * straight through.
 */
package com.galdemex.feature.deadend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.DesignTokens
import com.galdemex.base.ui.R

@Composable
internal fun SubscriptionDeadEndScreenResendButton(
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.TextSecondary,
    isWithPadding: Boolean = true,
    onClick: () -> Unit,
) {
    val buttonModifier =
        if (isWithPadding) {
            // The caller's modifier is chained after the white background, full width and bottom
            // padding, so its own constraints apply inside the padded area.
            Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(bottom = DesignTokens.spaces.large)
                .then(modifier)
        } else {
            modifier
        }
    Button(
        modifier = buttonModifier,
        variant = variant,
        text = stringResource(R.string.subscription_deadend_screen_secondary_cta),
        onClick = onClick,
        enabled = true,
        isLoading = false,
    )
}
