/*
 * Modifier that shrinks content to pressedScale while the given interaction source reports a press
 * and animates it back to full size on release.
 */
package com.galdemex.base.designsystem.components.util

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale

/**
 * Indication that scales the content depending on the internal interactions
 */
fun Modifier.scaleIndication(
    interactionSource: InteractionSource,
    pressedScale: Float = 0.92f,
): Modifier = composed {
    val scalePressDurationMillis = 100
    val scaleReleaseDurationMillis = 300
    // Pressing eases into the smaller scale over 100 ms, while releasing returns linearly over 300
    // ms.
    val animPress = TweenSpec<Float>(
        durationMillis = scalePressDurationMillis,
        easing = LinearOutSlowInEasing,
    )
    val animRelease = TweenSpec<Float>(
        durationMillis = scaleReleaseDurationMillis,
        easing = LinearEasing,
    )
    val isPressed by interactionSource.collectIsPressedAsState()
    // The spec follows the current press state, so each direction of the animation uses its own
    // tween.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) pressedScale else 1f,
        animationSpec = if (isPressed) animPress else animRelease,
    )
    // The scale modifier scales around the content's center, so 0.92 draws the content at 92% of
    // its size.
    scale(scale)
}
