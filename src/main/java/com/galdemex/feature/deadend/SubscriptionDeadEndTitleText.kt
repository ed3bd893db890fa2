/*
 * Shows the dead-end screen heading, centred in the design-system heading style and emphasis text
 * colour. When isNewUser is true it shows the standard header string, otherwise the returning-user
 * header, and the caller's modifier is applied unchanged.
 */
package com.galdemex.feature.deadend

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.theme.DesignTokens
import com.galdemex.base.ui.R

@Composable
internal fun SubscriptionDeadEndTitleText(
    modifier: Modifier,
    isNewUser: Boolean,
) {
    Text(
        text =
            if (isNewUser) {
                stringResource(R.string.subscription_deadend_screen_header)
            } else {
                stringResource(R.string.subscription_deadend_screen_returning_user_header)
            },
        color = DesignTokens.colors.core.text.emphasis,
        textAlign = TextAlign.Center,
        style = DesignTokens.typography.heading,
        modifier = modifier,
    )
}
