/*
 * Renders a themed checkbox by wrapping the Material checkbox in provideSelectableLocals and
 * giving it a fixed size and a custom CheckboxColors. The remembered interaction source goes both
 * to provideSelectableLocals and to the Material checkbox, so both see the same press and focus
 * events. Box and border colors come from conditionalStateColor, fed with theme colors, whether
 * the state is On, the current flagState and the enabled flag; each color is animated.
 */
package com.galdemex.base.designsystem.components.selectioncontrol

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.components.util.flagState
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.designsystem.theme.util.conditionalStateColor
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import app.selectioncontrol.holder.provideSelectableLocals

/**
 * The box is square, since size() sets width and height to this value (or to this plus the label
 * spacing).
 */
private val checkboxSize = 20.dp

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    labelled: Boolean = false,
    enabled: Boolean = true,
    selectable: Boolean = false,
) {
    // Remembered so the same source survives recomposition; a new one each time would drop ongoing
    // press or hover state.
    val interactionSource = remember { MutableInteractionSource() }
    provideSelectableLocals(selectable = selectable, interactionSource = interactionSource) {
        // A labelled checkbox reserves extra room next to the box
        val boxModifier = if (labelled) {
            // Example: with a labelSpacing of 8dp the area is 28dp square. wrapContentSize lets
            // the inner checkbox keep its own size, centered, inside it.
            modifier.size(checkboxSize + AppTheme.spaces.labelSpacing).wrapContentSize()
        } else {
            modifier.size(checkboxSize).wrapContentSize()
        }
            .recomposeHighlighter()
        // Remembered with no keys, so one object is kept for the composition. Its methods are
        // composable and read AppTheme each time they run, so theme changes still show.
        val colors = remember { getCheckboxColors() }
        androidx.compose.material.Checkbox(
            modifier = boxModifier,
            checked = checked,
            onCheckedChange = onCheckedChange,
            interactionSource = interactionSource,
            colors = colors,
            enabled = enabled
        )
    }
}

private fun getCheckboxColors(
): CheckboxColors = object : CheckboxColors {
    // Ignores state: the checkmark always uses the same theme color. It is animated, so a theme
    // change fades instead of jumping.
    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> {
        val color = AppTheme.colors.interactive.selectionControl.checkmark
        return animateColorAsState(color)
    }

    @Composable
    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> {
        // The element color is the fill at alpha 0, a transparent fill. Only ToggleableState.On
        // counts as contrasting, so Indeterminate is treated like Off.
        val color = conditionalStateColor(
            elementColor = AppTheme.colors.interactive.selectionControl.fill.copy(alpha = 0f),
            primary = AppTheme.colors.interactive.selectionControl.fill,
            secondary = AppTheme.colors.interactive.selectionControl.fillSecondary,
            tertiary = AppTheme.colors.interactive.selectionControl.fillTertiary,
            elementContrastRatio = state == ToggleableState.On,
            flagState = flagState.current,
            disabled = !enabled
        )
        return animateColorAsState(color.value)
    }

    @Composable
    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> {
        // Same inputs as boxColor except the element color, which here is the outline color, so
        // the border and box can differ in the unchecked case.
        val color = conditionalStateColor(
            elementColor = AppTheme.colors.interactive.selectionControl.outline,
            primary = AppTheme.colors.interactive.selectionControl.fill,
            secondary = AppTheme.colors.interactive.selectionControl.fillSecondary,
            tertiary = AppTheme.colors.interactive.selectionControl.fillTertiary,
            elementContrastRatio = state == ToggleableState.On,
            flagState = flagState.current,
            disabled = !enabled
        )
        return animateColorAsState(color.value)
    }
}
