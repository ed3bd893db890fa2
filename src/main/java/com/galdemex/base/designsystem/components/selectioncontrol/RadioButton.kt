/*
 * Renders a themed radio button by wrapping the Material radio button in provideSelectableLocals
 * with a fixed 20dp square size. One remembered interaction source is shared by
 * provideSelectableLocals and the Material control. The single radio color comes from
 * conditionalStateColor, fed with the outline and fill theme colors, the selected flag, the
 * current flagState and the enabled flag.
 */
package com.galdemex.base.designsystem.components.selectioncontrol

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.components.util.flagState
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.designsystem.theme.util.conditionalStateColor
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import app.selectioncontrol.holder.provideSelectableLocals

private val radioButtonSize = 20.dp

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectable: Boolean = false,
) {
    val interactionSource = remember { MutableInteractionSource() }
    provideSelectableLocals(selectable = selectable, interactionSource = interactionSource) {
        // Unlike Checkbox there is no label variant, so the size is always the bare 20dp. The
        // caller's modifier is applied first, outside the size.
        val buttonModifier = modifier.size(radioButtonSize).wrapContentSize()
            .recomposeHighlighter()
        // Not remembered, so a new colors object is built on each recomposition. It is stateless
        // and reads AppTheme when called.
        val colors = getRadioButtonColors()
        androidx.compose.material.RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            interactionSource = interactionSource,
            colors = colors
        )
    }
}

private fun getRadioButtonColors(
): RadioButtonColors = object : RadioButtonColors {

    @Composable
    override fun radioColor(enabled: Boolean, selected: Boolean): State<Color> {
        // Uses selected directly as the contrast flag. The disabled flag is the inverse of
        // enabled, and the result's value is animated to smooth changes.
        val color = conditionalStateColor(
            elementColor = AppTheme.colors.interactive.selectionControl.outline,
            primary = AppTheme.colors.interactive.selectionControl.fill,
            secondary = AppTheme.colors.interactive.selectionControl.fillSecondary,
            tertiary = AppTheme.colors.interactive.selectionControl.fillTertiary,
            elementContrastRatio = selected,
            flagState = flagState.current,
            disabled = !enabled
        )
        return animateColorAsState(color.value)
    }
}
