package com.galdemex.base.designsystem.components.util

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.e0_2
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import g0.p_2
import u.m_2
import u.r_2

/**
 * Indication that scales the content depending on the internal interactions
 */
fun Modifier.scaleIndication(
    interactionSource: m_2,
    pressedScale: Float = 0.92f,
): Modifier = composed {
    // Pressing animates over 100 ms and releasing over 300 ms.
    val scalePressDurationMillis = 100
    val scaleReleaseDurationMillis = 300
    val animPress = TweenSpec<Float>(
        durationMillis = scalePressDurationMillis,
        easing = e0_2.b(),
    )
    val animRelease = TweenSpec<Float>(
        durationMillis = scaleReleaseDurationMillis,
        easing = e0_2.d(),
    )
    val isPressed by r_2.a(interactionSource)
    // The spec follows the current pressed state, so a release always runs the slower tween back
    // to 1f.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) pressedScale else 1f,
        animationSpec = if (isPressed) animPress else animRelease,
    )
    p_2.a(this, scale)
}
