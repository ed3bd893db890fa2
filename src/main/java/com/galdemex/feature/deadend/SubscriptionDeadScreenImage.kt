package com.galdemex.feature.deadend

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import icons.AppIcons
import pictograms.pictograms
import app.icons6.DiscoverNewExperienceIcon
import app.icons6.EmailForgotPasswordIcon

@Composable
fun SubscriptionDeadScreenImage(modifier: Modifier, isForgotPassword: Boolean) {
    val pictogramSet = AppIcons.pictograms
    // Shows the forgot-password icon when isForgotPassword is true, otherwise the discover icon.
    // It has no content description.
    Image(
        if (!isForgotPassword) {
            app.icons6.DiscoverNewExperienceIcon
        } else {
            app.icons6.EmailForgotPasswordIcon
        },
        contentDescription = null,
        modifier = modifier,
    )
}
