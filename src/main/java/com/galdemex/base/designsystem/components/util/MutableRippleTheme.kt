/*
 * Keeps the ripple color and alpha in Compose snapshot state and returns them from the RippleTheme
 * callbacks. Assigning defaultColor later therefore recomposes composables that read
 * defaultColor(). The file-level suppression lets the class implement the deprecated ripple API.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galdemex.base.designsystem.components.util

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * Ripple theme whose color can be changed after it was created.
 */
internal class MutableRippleTheme(
    color: Color,
    rippleAlpha: RippleAlpha = RippleAlpha(0f, 0f, 0f, 0.26f),
) : RippleTheme {
    private val colorState = mutableStateOf(color)
    private val rippleAlphaState = mutableStateOf(rippleAlpha)

    var defaultColor: Color
        set(value) {
            // The value goes into state rather than a plain field so that readers recompose.
            colorState.value = value
        }
        get() = colorState.value

    val rippleAlpha: RippleAlpha
        get() = rippleAlphaState.value

    @Composable
    override fun defaultColor(): Color = defaultColor

    @Composable
    override fun rippleAlpha(): RippleAlpha = rippleAlpha
}
