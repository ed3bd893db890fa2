package app.selectioncontrol.holder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.selectioncontrol.RadioButton

class RadioButtonHolder(
    selected: Boolean = false,
    onClick: ((Boolean) -> Unit)? = null,
    enabled: Boolean = true,
    pressed: Boolean = false,
) : SelectionControlHolder(selected, onClick, enabled, pressed) {
    @Composable
    override fun render(modifier: Modifier) {
        // A lambda is always passed, even when onCheckedChange is null; clicks then have no
        // effect.
        RadioButton(
            selected = checked,
            // A radio button can only be selected by a click, so it always reports true
            onClick = { onCheckedChange?.invoke(true) },
            modifier = modifier,
            enabled = enabled,
            selectable = pressed
        )
    }
}
