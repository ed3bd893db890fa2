/*
 * Shows a modal bottom sheet with one radio-button row per ThemeMode. Tapping a row or its radio
 * button passes that mode to the view model, which applies it, and then to the caller's callback.
 * The checked row is the view model's state, read during composition, so it updates when that
 * state changes.
 */
package com.galdemex.settings.app.themeselection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.selectioncontrol.holder.RadioButtonHolder
import bottomsheet.ModalBottomSheet
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.ui.R
import theme.ThemeMode
import theme.ThemeMode.DARK
import theme.ThemeMode.FOLLOW_SYSTEM
import theme.ThemeMode.LIGHT

/**
 * What's on the modal:
 *  - Toolbar
 *  - [DARK] Dark theme
 *  - [LIGHT] Light theme
 *  - [FOLLOW_SYSTEM] Same as system
 */
@Composable
fun ModalThemeSelectionSheet(
    visible: Boolean,
    model: ThemeSelectionViewModel = viewModel(),
    onThemeSelected: (ThemeMode) -> Unit = {},
    onClosedClicked: () -> Unit,
) {

    val sheetTitle = stringResource(id = R.string.dark_mode_selection_title)
    ModalBottomSheet(
        isVisible = visible,
        onDismiss = onClosedClicked,
        title = sheetTitle,
    ) {
        // selectTheme runs first, so the theme is already applied and the state refreshed by the
        // time the caller is notified.
        addThemeOptions(selectedTheme = model.getThemeState()) { themeSelected ->
            model.selectTheme(themeSelected)
            onThemeSelected(themeSelected)
        }
    }
}

internal fun LazyListScope.addThemeOptions(
    selectedTheme: ThemeMode,
    onThemeSelected: (ThemeMode) -> Unit
) {
    themeItems(selectedTheme, onThemeSelected)
}

private fun LazyListScope.themeItems(
    selectedTheme: ThemeMode,
    onThemeSelected: (ThemeMode) -> Unit
) {
    // Rows follow enum declaration order. The row and its radio button share the same handler, so
    // either tap selects that mode.
    items(ThemeMode.values()) { themeForItem ->
        val endDetail = RadioButtonHolder(
            selected = selectedTheme == themeForItem,
            onClick = { onThemeSelected(themeForItem) }
        )
        ListItem(
            title = themeForItem.toTranslatedString(),
            endDetail = endDetail,
            selected = selectedTheme == themeForItem,
            onClick = {
                onThemeSelected(themeForItem)
            }
        )
    }
}

/**
 * This must be composable because stringResource reads the current resources. The when has no else
 * branch, so a new ThemeMode value will not compile until it gets a label.
 */
@Composable
private fun ThemeMode.toTranslatedString(): String =
    when (this) {
        FOLLOW_SYSTEM -> stringResource(id = R.string.dark_mode_option_system)
        DARK -> stringResource(id = R.string.dark_mode_option_dark)
        LIGHT -> stringResource(id = R.string.dark_mode_option_light)
    }
