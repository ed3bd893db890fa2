/*
 * Shows a control panel for feature flags, grouped into titled sections, with a search field, a
 * reset button and an info dialog. ControlPanelScreen owns the scroll state and the dialog's
 * visibility, and hosts ControlPanelContent inside a scaffold whose top bar has a back action and
 * one icon action. ControlPanelContent collects the view model's flag map and renders a search
 * item, a reset button, then one section per map entry. Typed text and toggled flags flow back to
 * the view model. The UI is then driven again by the map it emits.
 */
package com.galdemex.settings.app

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.navigation.scaffold.NavigationBarHolder
import app.icons2.MagnifyingGlassIcon
import app.icons2.Trash
import app.spacing.insetHorizontal
import app.ui.toggle.ToggleListItem
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.inputfield.TextField
import com.galdemex.base.designsystem.components.lists.section
import com.galdemex.base.designsystem.components.modals.dialogs.AlertDialog
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import featureflags.ControlPanelFlag
import icons.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.persistentListOf
import scaffold.ScaffoldWithLazyList

@Composable
fun ControlPanelScreen(
    navController: NavController,
    model: ControlPanelViewModel = hiltViewModel()
) {
    val listState: LazyListState = rememberLazyListState()
    // Set to true by the top bar action and to false by either way of dismissing the dialog;
    // InfoDialog is only composed while this is true.
    var infoVisible: Boolean by remember { mutableStateOf(value = false) }
    val onInfoClick = remember(
        infoVisible
    ) {
        {
            infoVisible = true
        }
    }

    // The single action pairs the trash icon with onInfoClick, so tapping it opens the info
    // dialog.
    val navigationBarHolder = NavigationBarHolder(
        title = "Flag control panel",
        onBackPressed = { navController.navigateUp() },
        actions = persistentListOf(
            StaticIconHolder(AllIcons.Regular.Trash) to onInfoClick,
        )
    )

    ScaffoldWithLazyList(
        listState = listState,
        navBarHolder = navigationBarHolder
    ) {
        ControlPanelContent(model, listState)
    }

    // The OK button and onDismissRequest both call the same lambda, so either path hides the
    // dialog on the next recomposition.
    if (infoVisible) {
        val onDismiss = remember(infoVisible) { { infoVisible = false } }
        InfoDialog(onDismiss)
    }
}

@Composable
private fun InfoDialog(
    onDismiss: () -> Unit
) {
    AlertDialog(
        title = "Important",
        description = "Changing the state of one flag will NOT change it's state back until you press the \"Reset all flags\" button, or uninstall the app.\nUpdating or logging out won't change the state of the flag.\n\nSome of the flags will require an app restart to take effect.",
        actions = persistentListOf(
            ButtonHolder(
                text = stringResource(R.string.ok),
                onClick = onDismiss,
            ),
        ),
        onDismissRequest = onDismiss,
    )
}

@Composable
private fun ControlPanelContent(
    viewModel: ControlPanelViewModel,
    listState: LazyListState,
    modifier: Modifier = Modifier
) {
    // Every new map from the view model recomposes the list. Each key becomes a section header and
    // its list becomes that section's rows, in the map's iteration order.
    val flags: Map<String, List<ControlPanelFlag>> by viewModel.flags.collectAsState()
    // The query is kept here so the field shows each keystroke directly, while every change is
    // also passed to viewModel.search.
    var searchQuery: String by remember { mutableStateOf("") }
    val onSearchChange: (String) -> Unit = { field ->
        searchQuery = field
        viewModel.search(field)
    }

    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        item {
            SearchField(searchQuery, onSearchChange)
        }
        item {
            // Calls resetAllFlags; the info dialog tells users that a changed flag keeps its state
            // until this button is pressed.
            Button(
                onClick = { viewModel.resetAllFlags() },
                modifier = Modifier.padding(GaldemexThemeTokens.spaces.medium),
                variant = ButtonVariant.Primary,
                text = "Reset all flags",
                fullWidth = true,
            )
        }
        // One section per flag group
        for ((key, value) in flags) {
            section(key) {
                // Each toggle passes the current search query along with the changed flag to
                // changeStateControlPanelFlag.
                items(value) { flag ->
                    FlagRow(flag) { viewModel.changeStateControlPanelFlag(it, searchQuery) }
                }
            }
        }
    }
}

@Composable
private fun SearchField(query: String, onQueryChange: (String) -> Unit) {
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .insetHorizontal(GaldemexThemeTokens.spaces.medium)
            .padding(vertical = GaldemexThemeTokens.spaces.small),
        label = "Search for a flag",
        value = query,
        onValueChange = onQueryChange,
        leadingIcon = StaticIconHolder(AllIcons.Regular.MagnifyingGlassIcon),
    )
}

@Composable
private fun FlagRow(flag: ControlPanelFlag, onFlagChanged: (ControlPanelFlag) -> Unit) {
    ToggleListItem(
        title = flag.flagName,
        checked = flag.isEnabled,
        onCheckedChange = { enabled -> onFlagChanged(flag.copy(isEnabled = enabled)) },
    )
}
