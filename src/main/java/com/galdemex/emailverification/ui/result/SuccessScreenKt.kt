/*
 * Shows a centered success message. Result stacks an image, a headline title and a body text in a
 * full-width column. ResultScreen puts that layout on the primary surface color and reveals it
 * with an animation once visible is true, always passing the same icon and the fixed
 * email-verified texts.
 */
package com.galdemex.emailverification.ui.result

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.theme.GaldemexTheme
import com.galdemex.emailverification.R

@Composable
fun Result(@DrawableRes imageRes: Int, title: String, body: String) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it and only the two texts are read.
        Image(painterResource(id = imageRes), null)
        Text(
            text = title,
            modifier = Modifier.padding(top = 40.dp),
            color = GaldemexTheme.colors.primaryText,
            style = GaldemexTheme.typography.headline
        )
        Text(
            text = body,
            modifier = Modifier.padding(top = 12.dp),
            color = GaldemexTheme.colors.secondaryText,
            style = GaldemexTheme.typography.body
        )
    }
}

@Composable
fun ResultScreen(visible: Boolean) {
    Surface(color = GaldemexTheme.colors.surface.primary.normal) {
        AnimatedVisibility(
            visible,
            enter = slideInVertically(animationSpec = tween(2000)) { -it / 4 } +
                    fadeIn(animationSpec = tween(2000)),
        ) {
            Result(
                imageRes = R.drawable.ic_galdemex_icon_circle,
                title = "Email Verification",
                body = "Your email has been verified"
            )
        }
    }
}
