/*
 * Lays out a demo screen of four menu buttons, two per row in two rows, spread evenly down the
 * page. Each MenuButton keeps its own expanded flag in remembered state, so the buttons open and
 * close independently. Tapping the toggle flips the flag, which drives both the toggle's checked
 * look and whether the attached menu of three labelled items is shown. Dismissing the menu or
 * clicking an item flips that same flag.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.button.ButtonTextColor
import com.galdemex.base.designsystem.components.button.ToggleButton
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.images.StaticSelectableIconHolder
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import icons.AllIcons
import icons2.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.persistentListOf
import ui.menu.Menu
import app.icons2.Placeholder
import app.spacing.inset

@Composable
private fun MenuButton(
    modifier: Modifier = Modifier,
) {
    // Starts false, so the menu begins closed; remember keeps it across recompositions, one flag
    // per MenuButton call.
    var expanded by remember { mutableStateOf(false) }
    // Both states use the placeholder image, and remember builds the holder only once per button.
    val icon = remember {
        StaticSelectableIconHolder(
            unselectedImage = AllIcons.Regular.Placeholder,
            selectedImage = AllIcons.Regular.Placeholder
        )
    }
    // each item shows a randomly picked regular icon
    val items = remember {
        // Because this is remembered, the random icons are picked once per button and stay fixed
        // across recompositions.
        persistentListOf(
            "Item 1" to StaticIconHolder(AllIcons.Regular.AllIcons.random()),
            "Item 2" to StaticIconHolder(AllIcons.Regular.AllIcons.random()),
            "Item 3" to StaticIconHolder(AllIcons.Regular.AllIcons.random())
        )
    }
    Box(modifier = modifier) {
        // Checked mirrors expanded, so the toggle shows as pressed while the menu is open.
        ToggleButton(
            style = ButtonTextColor.TextSecondary,
            checked = expanded,
            onClick = { expanded = !expanded },
            image = icon,
        )
        // Dismissal and item clicks both toggle the flag rather than set it false, and the clicked
        // item itself is not used.
        Menu(
            expanded = expanded,
            onDismissRequest = { expanded = !expanded },
            items = items,
            onItemClicked = { expanded = !expanded }
        )
    }
}

@Composable
fun MenuDemoPage(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceAround,
    ) {
        // Fills the width with an M inset and spaces its two buttons evenly.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .inset(GaldemexThemeTokens.spaces.M),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            MenuButton()
            MenuButton()
        }

        // Same layout as the first row; these two buttons hold their own separate state.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .inset(GaldemexThemeTokens.spaces.M),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            MenuButton()
            MenuButton()
        }
    }
}
