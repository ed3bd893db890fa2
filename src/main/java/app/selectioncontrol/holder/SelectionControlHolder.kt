/*
 * Holds the shared, observable state for checkbox, radio and toggle holders; subclasses read these
 * fields in render.
 */
package app.selectioncontrol.holder

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galdemex.base.designsystem.components.lists.EndDetail

sealed class SelectionControlHolder(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean,
    pressed: Boolean
) : EndDetail {
    /**
     * Constructor values only seed Compose state; assigning any field later recomposes whatever
     * reads it.
     */
    var checked by mutableStateOf(checked)
    var onCheckedChange by mutableStateOf(onCheckedChange)
    var enabled by mutableStateOf(enabled)
    var pressed by mutableStateOf(pressed)
}
