/*
 * Renders a scrollable catalogue of vector icons with a search field, a pack picker dialog and one
 * list row per icon. IconsDemoPage keeps the chosen pack, its loaded icons, the query and the
 * search hits in remembered state. Picking a pack in IconPackDialog reloads the pack list, while
 * typing filters across the combined icon list. Rows are keyed and subtitled by buildIconName,
 * which asks getIconPackName to probe the pack lists in a fixed order.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.inputfield.TextField
import com.galdemex.base.designsystem.components.lists.ListItemHolder
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.modals.dialogs.SimpleDialog
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import icons.AllIcons
import icons.allIcons
import icons2.Emojis
import icons2.External
import icons2.Flags
import icons2.Regular
import icons2.Solid
import icons2.AllIcons
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import metatext.MetaTextHolder
import app.icons2.Trash
import app.spacing.insetSymmetric

@Composable
fun IconsDemoPage(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState()) {
    var selectedIconPack by remember { mutableStateOf(IconSet.All) }
    var isIconPackDialogOpen by remember { mutableStateOf(false) }
    // Loaded once from the default pack at first composition; after that only the dialog's
    // onSelect reloads it, so selectedIconPack and packIcons must be changed together.
    var packIcons by remember { mutableStateOf(selectedIconPack.loadIconsForPack()) }
    var searchQuery by remember { mutableStateOf("") }
    // Search hits are recomputed in onValueChange rather than derived from searchQuery; clearing
    // via the trailing icon resets only the query, and an empty query falls back to packIcons
    // anyway.
    var searchIcons by remember { mutableStateOf<List<ImageVector>>(emptyList()) }

    if (isIconPackDialogOpen) {
        IconPackDialog(
            onSelect = {
                selectedIconPack = it
                packIcons = selectedIconPack.loadIconsForPack()
                isIconPackDialogOpen = false
            },
        )
    }

    // An empty query shows the chosen pack and any text shows the search hits, re-sorted by name
    // on each recomposition.
    val iconsToDisplay =
        (
            if (searchQuery.isEmpty()) {
                packIcons
            } else {
                searchIcons
            }
        )
            .sortedBy { it.name }

    LazyColumn(modifier = modifier, state = state) {
        item {
            // Each keystroke filters allIcons() by a case-insensitive substring of the icon name,
            // so "arr" would match an icon named "ArrowLeft".
            TextField(
                value = searchQuery,
                placeholder = "Search for an icon",
                modifier = Modifier.insetSymmetric(leftRight = GaldemexThemeTokens.spaces.horizontal, topBottom = GaldemexThemeTokens.spaces.vertical),
                onValueChange = {
                    searchQuery = it
                    searchIcons =
                        AllIcons.allIcons().filter { it.name.contains(searchQuery, ignoreCase = true) }
                },
                trailingIcon = StaticIconHolder(AllIcons.Regular.Trash),
                onClick = { searchQuery = "" },
            )
        }
        item {
            ListItem(
                title = "Icon pack",
                endDetail =
                    MetaTextHolder(
                        if (searchQuery.isEmpty()) {
                            // While searching, the label reads "Custom" because the hits come from
                            // allIcons() rather than the selected pack.
                            selectedIconPack.name
                        } else {
                            "Custom"
                        },
                    ),
                onClick = { isIconPackDialogOpen = true },
            )
        }
        // Keys combine pack label and icon name, and LazyColumn requires them to be unique among
        // the displayed items.
        items(iconsToDisplay.size, key = { index -> iconsToDisplay[index].buildIconName() }) { index ->
            val icon = iconsToDisplay[index]
            // Emoji, flag and external icons are drawn multi-color at the L size, and the rest at
            // the S size.
            val isFromColorIconPack =
                AllIcons.Emojis.AllIcons.contains(icon) ||
                    AllIcons.Flags.AllIcons.contains(icon) ||
                    AllIcons.External.AllIcons.contains(icon)

            val size =
                if (isFromColorIconPack) {
                    GaldemexThemeTokens.spaces.iconSize.L
                } else {
                    GaldemexThemeTokens.spaces.iconSize.S
                }
            ListItem(
                title = icon.name,
                startDetail = remember { StaticIconHolder(icon, preferredSize = size, multiColorIcon = isFromColorIconPack) },
                extraLines = persistentListOf(icon.buildIconName()),
            )
        }
    }
}

@Composable
private fun IconPackDialog(onSelect: (IconSet) -> Unit) {
    // Offers one row per IconSet value in declaration order, and tapping a row passes that value
    // to onSelect, which also closes the dialog.
    SimpleDialog(
        title = "Choose an icon pack",
        content =
            IconSet.values().map {
                ListItemHolder(
                    title = it.name,
                    onClick = { onSelect(it) },
                )
            }.toImmutableList(),
    )
}

private fun ImageVector.getIconPackName(): String =
    when {
        // The first match wins, so an icon present in several lists gets the earliest label here,
        // and an icon found in none gets "Undefined".
        AllIcons.Regular.AllIcons.contains(this) -> "Regular"
        AllIcons.Solid.AllIcons.contains(this) -> "Solid"
        AllIcons.Flags.AllIcons.contains(this) -> "Flags"
        AllIcons.Emojis.AllIcons.contains(this) -> "Emojis"
        AllIcons.External.AllIcons.contains(this) -> "External"
        else -> "Undefined"
    }

/**
 * For example, an icon named Trash found in the Regular list yields "Icons.Regular.Trash".
 */
private fun ImageVector.buildIconName(): String = "Icons.${getIconPackName()}.$name"

private fun IconSet.loadIconsForPack(): List<ImageVector> =
    when (this) {
        // All returns the combined allIcons() list instead of a single pack list.
        IconSet.All -> AllIcons.allIcons()
        IconSet.Regular -> AllIcons.Regular.AllIcons
        IconSet.Solid -> AllIcons.Solid.AllIcons
        IconSet.Flags -> AllIcons.Flags.AllIcons
        IconSet.Emojis -> AllIcons.Emojis.AllIcons
        IconSet.External -> AllIcons.External.AllIcons
    }
