/*
 * Draws the dead-end pictogram as a decorative image with no content description: the
 * forgot-password email pictogram when isForgotPassword is true, otherwise the
 * discover-new-experience pictogram.
 */
package com.galdemex.feature.deadend

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.icons4.Pictograms
import app.icons6.DiscoverNewExperience
import app.icons6.EmailForgotPassword

@Composable
fun SubscriptionDeadScreenImage(modifier: Modifier, isForgotPassword: Boolean) {
    val pictogramSet = Pictograms
    Image(
        if (!isForgotPassword) {
            pictogramSet.DiscoverNewExperience
        } else {
            pictogramSet.EmailForgotPassword
        },
        contentDescription = null,
        modifier = modifier,
    )
}
