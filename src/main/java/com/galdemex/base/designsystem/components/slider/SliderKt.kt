/*
 * Provides a Slider composable that passes its arguments to the Material Slider, adds
 * recomposeHighlighter to the modifier and supplies a SliderColors object built from
 * GaldemexThemeTokens. Track and thumb colours are chosen from the enabled and active flags and
 * passed through animateColorAsState, so a state change fades rather than jumps. Tick colours are
 * returned without animation.
 */
package com.galdemex.base.designsystem.components.slider

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Slider
import androidx.compose.material.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalState
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter

/**
 * Wraps the Material Slider, adds the Galdemex colours and recomposeHighlighter, and passes every
 * other argument through unchanged.
 */
@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // These named arguments resolve to the Material Slider overload, because this wrapper has no
    // colors parameter.
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.recomposeHighlighter(),
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        interactionSource = interactionSource,
        colors = getSliderColors(),
    )
}

/**
 * Builds a new anonymous SliderColors on each call, and the wrapper calls it on every
 * recomposition.
 */
private fun getSliderColors(): SliderColors = object : SliderColors {
    @Composable
    override fun trackColor(
        enabled: Boolean,
        active: Boolean,
    ): State<Color> {
        val colors = GaldemexThemeTokens.colors
        val colorTokens = colors.components.slider
        // Active is the filled part of the track, from the start of the range up to the thumb. It
        // uses the activeTrack token, and the rest of the track uses inactiveTrack.
        val color = if (active) {
            val inactiveTrackColor = colorTokens.activeTrack

            // The disabled colour takes the token's alpha, so a translucent track stays just as
            // translucent when disabled.
            conditionalState(
                trueValue = inactiveTrackColor,
                falseValue = colors.disabled.copy(alpha = inactiveTrackColor.alpha),
                condition = enabled
            )
        } else {
            val activeTrackColor = colorTokens.inactiveTrack

            conditionalState(
                trueValue = activeTrackColor,
                falseValue = colors.disabled.copy(alpha = activeTrackColor.alpha),
                condition = enabled
            )
        }
        // Each recomposition passes the newly chosen colour as the animation target.
        return animateColorAsState(color.value)
    }

    @Composable
    override fun thumbColor(enabled: Boolean): State<Color> {
        val colors = GaldemexThemeTokens.colors
        return animateColorAsState(
            targetValue = conditionalState(
                trueValue = colors.components.slider.thumb,
                falseValue = colors.disabled,
                condition = enabled
            ).value
        )
    }

    @Composable
    override fun tickColor(
        enabled: Boolean,
        active: Boolean,
    ): MutableState<Color> {
        val colors = GaldemexThemeTokens.colors
        // The state is returned directly, so tick colours switch at once, unlike the track and
        // thumb colours.
        return conditionalState(
            trueValue = colors.components.slider.tick,
            falseValue = colors.disabled,
            condition = enabled
        )
    }
}
