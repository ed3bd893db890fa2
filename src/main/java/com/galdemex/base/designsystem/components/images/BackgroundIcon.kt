/*
 * Draws an image centred on a filled circle, passing the tint by setting the ambient content
 * colour and alpha around the image's render call, so the image needs no colour parameter.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Draws [image] in [tint] centred on a round [background] that fills [modifier]'s size.
 */
@Composable
fun BackgroundIcon(
    image: SizedImage,
    modifier: Modifier,
    background: Color,
    tint: Color,
) {
    Box(modifier = modifier.background(background, CircleShape), contentAlignment = Alignment.Center) {
        // The tint's alpha is provided on its own because Material's default icon tint combines
        // LocalContentColor with LocalContentAlpha; without it a translucent tint would be drawn
        // at the ambient alpha.
        CompositionLocalProvider(
            LocalContentColor provides tint,
            LocalContentAlpha provides tint.alpha,
        ) {
            image.render(Modifier)
        }
    }
}
