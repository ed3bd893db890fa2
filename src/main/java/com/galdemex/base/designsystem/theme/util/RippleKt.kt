/*
 * Builds Compose ripple themes whose colour and alpha default to the theme's ripple style
 * background. The theme object is remembered per colour and alpha pair, so it is rebuilt only when
 * either one changes.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galdemex.base.designsystem.theme.util

import android.os.Build
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun rememberRippleTheme(
  color: Color = GaldemexThemeTokens.colors.paletteHolder.rippleStyle.background,
  alpha: Float = GaldemexThemeTokens.colors.paletteHolder.rippleStyle.background.alpha,
): RippleTheme = remember(color, alpha) {
  object : RippleTheme {
    @Composable
    override fun defaultColor(): Color = color

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0f, 0f, 0f, clampRippleAlpha(alpha))
  }
}

/** A ripple theme in [color], at the colour's own alpha. */
@Composable
fun rippleThemeOf(color: Color): RippleTheme = rememberRippleTheme(color, color.alpha)

/**
 * For example, 0.6 becomes 0.49 below Android P and stays 0.6 from P onward, while 0.3 is never
 * changed.
 */
internal fun clampRippleAlpha(value: Float): Float = limitAlphaForOldDevices(value)

// Below Android P the ripple alpha is capped at 0.49.
private fun limitAlphaForOldDevices(maxAlpha: Float): Float =
  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && maxAlpha > 0.49f) {
    0.49f
  } else {
    maxAlpha
  }
