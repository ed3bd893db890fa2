/*
 * Compose helpers that pad a Modifier and add theme spacing steps to a Dp. Each inset helper adds
 * its padding after the existing chain through then, so its order against other modifiers changes
 * the layout.
 */
package app.spacing

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

fun Modifier.inset(size: Dp): Modifier = then(Modifier.padding(size))

fun Modifier.insetHorizontal(size: Dp): Modifier = then(Modifier.padding(horizontal = size, vertical = 0.dp))

fun Modifier.insetSymmetric(leftRight: Dp, topBottom: Dp): Modifier =
    then(Modifier.padding(horizontal = leftRight, vertical = topBottom))

fun Modifier.insetVertical(size: Dp): Modifier = then(Modifier.padding(horizontal = 0.dp, vertical = size))

// Adds the theme's L spacing, multiplied by times, to this value.
@Composable
fun Dp.plusL(times: Int = 1): Dp = this + GaldemexThemeTokens.spaces.L * times

/**
 * The times argument scales the step. Zero returns the value unchanged, and a negative count
 * subtracts steps.
 */
@Composable
fun Dp.plusM(times: Int = 1): Dp = this + GaldemexThemeTokens.spaces.M * times

@Composable
fun Dp.plusS(times: Int = 1): Dp = this + GaldemexThemeTokens.spaces.S * times

@Composable
fun Dp.plusXL(times: Int = 1): Dp = this + GaldemexThemeTokens.spaces.XL * times

@Composable
fun Dp.plusXS(times: Int = 1): Dp = this + GaldemexThemeTokens.spaces.XS * times
