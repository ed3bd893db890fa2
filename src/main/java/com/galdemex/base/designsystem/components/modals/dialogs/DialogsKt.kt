/*
 * Three public dialog variants pass their arguments to one private wrapper, which opens a platform
 * Dialog window and draws DialogContent inside it. DialogContent lays out a themed surface holding
 * a single lazy list: title and description first, then the list items, then the action buttons.
 * Only AlertDialog checks its input, and it throws during composition when the input is invalid.
 */
package com.galdemex.base.designsystem.components.modals.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.spacing.insetVertical
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.lists.ListItemHolder
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.DesignSystemTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun AlertDialog(
    actions: ImmutableList<ButtonHolder>,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    onDismissRequest: () -> Unit = {},
) {
    // An empty action list throws here instead of opening a dialog with no buttons.
    if (actions.isEmpty()) {
        throw RuntimeException("Alert dialogs need at least one action")
    }

    // Null and "" both count as missing: title = "" with description = null throws, while title =
    // "" with description = "Saved" passes.
    if (title.isNullOrEmpty() && description.isNullOrEmpty()) {
        throw RuntimeException("Alert dialogs need a title or a description")
    }

    DSDialog(
        modifier = modifier,
        title = title,
        description = description,
        actions = actions,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Same as AlertDialog plus list content, but nothing is checked, so actions and both texts may be
 * empty.
 */
@Composable
fun ConfirmationDialog(
    actions: ImmutableList<ButtonHolder>,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    content: ImmutableList<ListItemHolder> = persistentListOf(),
    onDismissRequest: () -> Unit = {},
) {
    DSDialog(
        modifier = modifier,
        title = title,
        description = description,
        content = content,
        actions = actions,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * No actions are passed, so DSDialog's empty default list reaches DialogContent.
 */
@Composable
fun SimpleDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    content: ImmutableList<ListItemHolder> = persistentListOf(),
    onDismissRequest: () -> Unit = {},
) {
    DSDialog(
        modifier = modifier,
        title = title,
        description = description,
        content = content,
        onDismissRequest = onDismissRequest,
    )
}

@Composable
private fun DSDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    content: ImmutableList<ListItemHolder> = persistentListOf(),
    actions: ImmutableList<ButtonHolder> = persistentListOf(),
    onDismissRequest: () -> Unit = {},
) {
    // onDismissRequest goes only to the Dialog window; DialogContent never receives it.
    Dialog(onDismissRequest = onDismissRequest) {
        DialogContent(modifier, title, description, content, actions)
    }
}

/**
 * This is public and has no window of its own, so it can be composed outside a Dialog.
 */
@Composable
fun DialogContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    content: ImmutableList<ListItemHolder> = persistentListOf(),
    actions: ImmutableList<ButtonHolder> = persistentListOf(),
) {
    Surface(
        modifier = modifier.insetVertical(DesignSystemTheme.spaces.dialogInset),
        color = DesignSystemTheme.colors.surfaces.dialog.background,
        shape = DesignSystemTheme.radius.dialog,
        elevation = DesignSystemTheme.elevations.dialog,
    ) {
        Column {
            // Title, items and actions share one LazyColumn, so they scroll together as a single
            // list.
            LazyColumn {
                // This item is added even when both title and description are null.
                item { DialogTitle(title = title, subtitle = description) }
                items(content) { holder ->
                    holder.render(Modifier)
                }
                // This item is added even when actions is empty, as it is from SimpleDialog.
                item { DialogActions(actions) }
            }
        }
    }
}
