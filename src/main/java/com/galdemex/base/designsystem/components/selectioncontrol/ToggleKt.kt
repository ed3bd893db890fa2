package com.galdemex.base.designsystem.components.selectioncontrol

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.selectioncontrol.holder.provideSelectableLocals
import com.galdemex.base.designsystem.components.util.flagState
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalColorState
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter

/**
 * GaldemexToggle is a boolean toggle. Usually used with a [androidx.compose.material.Text] label,
 * and a [com.galdemex.base.designsystem.components.selectioncontrol.Checkbox]. When [checked] value
 * is true it's a toggle on state, and false is a toggle off state.
 *
 * @param checked whether toggle is checked or not
 * @param onCheckedChange called when user clicks GaldemexToggle
 * @param modifier modifiers to apply to toggle
 * @param enabled when false, the component is disabled and will not respond to user input
 * @param selectionEnabled passed to [provideSelectableLocals] together with the toggle's interaction source
 */
@Composable
fun Toggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectionEnabled: Boolean = false
) {
    // Remembered so one instance outlives recompositions; the same object drives
    // provideSelectableLocals and the Switch's own press and focus state.
    val interactionSource = remember { MutableInteractionSource() }
    provideSelectableLocals(
        selectable = selectionEnabled,
        interactionSource = interactionSource
    ) {
        // The size is fixed to ThumbSize first, and minimumInteractiveComponentSize then keeps the
        // touch target at the Material minimum even though the visual toggle is smaller.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier
                .size(ThumbSize)
                .minimumInteractiveComponentSize()
                .recomposeHighlighter(),
            enabled = enabled,
            // The same InteractionSource is shared with provideSelectableLocals.
            interactionSource = interactionSource,
            colors = remember { getSwitchColors() }
        )
    }
}

/**
 * Used to determine the default Switch thumb size across Galdemex UI. Use if when defining size of
 * size values of components that need to match size with toggle.
 */
val ThumbSize: Dp = 34.dp

/**
 * Holds no state of its own: each colour method reads the theme tokens when it is composed, so a
 * theme change shows up on the next recomposition.
 */
private fun getSwitchColors(): SwitchColors {
    return object : SwitchColors {
        @Composable
        override fun trackColor(enabled: Boolean, checked: Boolean): State<Color> {
            val colors = GaldemexThemeTokens.colors.toggle
            // The track uses the same four toggle tokens as the thumb, but with alpha set to 0.5
            // (Color.copy takes alpha first), so it is a half-transparent version of the thumb
            // colour.
            val color = conditionalColorState(
                checkedEnabled = colors.checkedEnabled.copy(0.5f),
                checkedDisabled = colors.checkedDisabled.copy(0.5f),
                uncheckedEnabled = colors.uncheckedEnabled.copy(0.5f),
                uncheckedDisabled = colors.uncheckedDisabled.copy(0.5f),
                checked = checked,
                flagOverride = flagState.current,
                disabled = !enabled
            )
            // Animated so switching between checked, unchecked and disabled fades the colour
            // rather than jumping.
            return animateColorAsState(targetValue = color.value)
        }

        @Composable
        override fun thumbColor(enabled: Boolean, checked: Boolean): State<Color> {
            val colors = GaldemexThemeTokens.colors.toggle
            val color = conditionalColorState(
                checkedEnabled = colors.checkedEnabled,
                checkedDisabled = colors.checkedDisabled,
                uncheckedEnabled = colors.uncheckedEnabled,
                uncheckedDisabled = colors.uncheckedDisabled,
                checked = checked,
                flagOverride = flagState.current,
                disabled = !enabled
            )
            return animateColorAsState(targetValue = color.value)
        }
    }
}
