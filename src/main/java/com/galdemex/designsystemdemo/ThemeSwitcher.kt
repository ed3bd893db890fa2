/*
 * Shows a modal bottom sheet that lists every ThemeMode as a row with a radio button, checking the
 * row that equals selectedTheme. Tapping a row reports that theme through onThemeSelected, and
 * dismissing the sheet calls onCloseClicked. The sheet keeps no selection of its own, so the
 * caller must pass the new selectedTheme back for the check to move.
 */
package com.galdemex.designsystemdemo

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import bottomsheet.ModalBottomSheet
import com.galdemex.base.designsystem.components.lists.checkedState
import com.galdemex.base.designsystem.components.lists.ListItem
import kotlinx.collections.immutable.toImmutableList
import app.selectioncontrol.holder.RadioButtonHolder
import app.theme.ThemeMode

@Composable
fun ThemeSwitcher(
    visible: Boolean,
    selectedTheme: ThemeMode,
    onThemeSelected: (ThemeMode) -> Unit,
    onCloseClicked: () -> Unit
) {
    ModalBottomSheet(
        isVisible = visible,
        onDismiss = onCloseClicked,
        title = "Choose a theme"
    ) {
        // One row per ThemeMode, in declaration order.
        items(ThemeMode.values()) { theme ->
            // A new holder is built on every composition; only the first one is remembered.
            val newHolder = RadioButtonHolder()

            val label = theme.label
            // A theme whose status is null gets no extra line.
            val extraLines = listOfNotNull(theme.status).toImmutableList()
            val radioButtonHolder = remember { newHolder }
            // Reset on every recomposition, so the check always follows the caller's selectedTheme
            // rather than a stale value in the remembered holder.
            radioButtonHolder.checked = selectedTheme == theme
            ListItem(
                title = label,
                extraLines = extraLines,
                endDetail = radioButtonHolder,
                selected = checkedState(radioButtonHolder) ?: false,
                onClick = { onThemeSelected(theme) }
            )
        }
    }
}
