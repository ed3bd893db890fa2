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

private fun getSliderColors(): SliderColors = object : SliderColors {
    @Composable
    override fun trackColor(
        enabled: Boolean,
        active: Boolean,
    ): State<Color> {
        val colors = GaldemexThemeTokens.instance.colors
        val colorTokens = colors.palette.slider
        // Whatever the local names say, an active track takes the activeTrack token and an
        // inactive one takes inactiveTrack.
        val color = if (active) {
            val inactiveTrackColor = colorTokens.activeTrack

            conditionalState(
                colorToken = inactiveTrackColor,
                color = colors.surface.copy(alpha = inactiveTrackColor.alpha),
                enabled = enabled
            )
        } else {
            val activeTrackColor = colorTokens.inactiveTrack

            conditionalState(
                colorToken = activeTrackColor,
                color = colors.surface.copy(alpha = activeTrackColor.alpha),
                enabled = enabled
            )
        }
        return animateColorAsState(color.value)
    }

    @Composable
    override fun thumbColor(enabled: Boolean): State<Color> {
        val colors = GaldemexThemeTokens.instance.colors
        return animateColorAsState(
            targetValue = conditionalState(
                colorToken = colors.palette.slider.thumb,
                color = colors.surface,
                enabled = enabled
            ).value
        )
    }

    // Unlike the track and thumb, tick colour is not animated; it changes as soon as enabled
    // changes.
    @Composable
    override fun tickColor(
        enabled: Boolean,
        active: Boolean,
    ): MutableState<Color> {
        val colors = GaldemexThemeTokens.instance.colors
        return conditionalState(
            colorToken = colors.palette.slider.tick,
            color = colors.surface,
            enabled = enabled
        )
    }
}
