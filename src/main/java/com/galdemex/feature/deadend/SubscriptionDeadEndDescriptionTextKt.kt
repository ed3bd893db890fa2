/*
 * Shows the centred, secondary-coloured body paragraph of the dead-end sheet, with the wording
 * chosen by a flag.
 */
package com.galdemex.feature.deadend

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R

@Composable
fun SubscriptionDeadEndDescriptionText(modifier: Modifier, isNewUser: Boolean) {
    // True picks the new-user description and false the returning-user one. The sheet passes its
    // resend flag here, so when resend is disabled the returning-user wording appears.
    val text = if (isNewUser)
        stringResource(id = R.string.subscription_deadend_screen_description)
    else
        stringResource(id = R.string.subscription_deadend_screen_returning_user_description)

    Text(
        text = text,
        modifier = modifier,
        style = GaldemexThemeTokens.typography.body,
        color = GaldemexThemeTokens.colors.content.text.secondary,
        textAlign = TextAlign.Center,
    )
}
