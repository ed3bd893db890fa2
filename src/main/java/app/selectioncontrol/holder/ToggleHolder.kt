/*
 * Wraps the design-system Toggle as a selection-control holder, drawing it from the holder's
 * observable state.
 */
package app.selectioncontrol.holder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.selectioncontrol.Toggle

class ToggleHolder(
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    enabled: Boolean = true,
    pressed: Boolean = false,
) : SelectionControlHolder(checked, onCheckedChange, enabled, pressed) {
    @Composable
    override fun render(modifier: Modifier) {
        // A missing handler becomes a no-op lambda, so Toggle always gets a non-null callback;
        // pressed is passed as selectionEnabled.
        Toggle(
            checked = checked,
            onCheckedChange = onCheckedChange ?: {},
            modifier = modifier,
            enabled = enabled,
            selectionEnabled = pressed
        )
    }
}
