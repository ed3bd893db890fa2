/*
 * Renders an interactive demo of four chip variants: a column of settings rows, a wrapping row of
 * ten sample chips, and a description of the chosen variant. Every setting lives in remembered
 * local state, and the chips read it on each recomposition, so flipping a toggle redraws them at
 * once. The chip type is changed through a dialog opened by the first row, which writes the choice
 * back into that state. Selection is tracked as a set of chip ids from 1 to 10 that the Choice and
 * Filter variants share.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.icons2.BookOpen
import app.settings3.ActionChip
import app.settings3.ChoiceChip
import app.settings3.DisplaySize
import app.settings3.FilterChip
import app.settings3.SimpleChip
import app.spacing.insetHorizontal
import app.ui.toggle.MetaTextListItem
import app.ui.toggle.ToggleListItem
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.lists.ListItemHolder
import com.galdemex.base.designsystem.components.modals.dialogs.SimpleDialog
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.uicomponents.flowlayout.FlowRow
import icons.AllIcons
import kotlinx.collections.immutable.toImmutableList
import icons2.Regular

@Composable
fun ChipsDemoPage(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState()
) {
    var shouldShowChooser by remember { mutableStateOf(false) }
    // Starts at the first declared DemoVariant constant; later changes come only from the chooser
    // dialog.
    var chipType by remember { mutableStateOf(DemoVariant.values()[0]) }
    var showIcon by remember { mutableStateOf(false) }
    var circleChip by remember { mutableStateOf(false) }
    var largeSize by remember { mutableStateOf(false) }
    var enabled by remember { mutableStateOf(true) }

    // This set is not cleared when the chip type changes, so switching from Filter with {2, 4} to
    // Choice shows both selected until the next tap replaces the set.
    var selectedChips by remember { mutableStateOf(emptySet<Int>()) }
    val iconHolder = StaticIconHolder(AllIcons.Regular.BookOpen)
    LazyColumn(modifier = modifier, state = lazyListState, horizontalAlignment = Alignment.CenterHorizontally) {
        item {
            // Shows the current variant's name and raises the flag that makes the chooser dialog
            // appear below the list.
            MetaTextListItem(title = "Chip type", metaText = chipType.toString(), onClick = { shouldShowChooser = true })
        }
        item {
            // Locked while circleChip is on, because turning the circle chip on also forces the
            // icon on.
            ToggleListItem(
                title = "Show icon",
                checked = showIcon,
                onCheckedChange = { showIcon = it },
                enabled = !circleChip,
            )
        }
        item {
            // While circleChip is on, every change stores false, so the toggle can only be
            // switched off; a circle chip is only drawn at regular size.
            ToggleListItem(title = "Large size", checked = largeSize, onCheckedChange = { largeSize = if (circleChip) false else it })
        }
        // The circle option exists only for Filter chips, the only variant with an isBig
        // parameter.
        if (chipType == DemoVariant.Filter) {
            item {
                ToggleListItem(
                    title = "Circle chip",
                    checked = circleChip,
                    onCheckedChange = {
                        if (it) {
                            // Turning the circle chip off leaves showIcon as it was; only turning
                            // it on changes it.
                            showIcon = it
                        }
                        circleChip = it
                    }
                )
            }
        }
        // Hidden for Simple chips, whose call below takes no enabled argument.
        if (chipType != DemoVariant.Simple) {
            item {
                ToggleListItem(
                    title = "Enabled",
                    checked = enabled,
                    onCheckedChange = {
                        enabled = it
                    }
                )
            }
        }


        item {
            Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.contentPadding))
            FlowRow(modifier = Modifier.insetHorizontal(GaldemexThemeTokens.spaces.contentPadding), itemSpacing = GaldemexThemeTokens.spaces.itemSpacing, lineSpacing = GaldemexThemeTokens.spaces.itemSpacing) {
                // Each id is the key stored in selectedChips, so selection survives recomposition
                // and changes of settings.
                for (id in 1..10) {

                    // Read during composition and captured by the click lambdas, which decide
                    // between deselect and select from this value.
                    val isSelected = selectedChips.contains(id)
                    when (chipType) {
                        DemoVariant.Simple -> SimpleChip(
                            text = "Simple chip",
                            displaySize = if (largeSize) DisplaySize.Large else DisplaySize.Regular,
                            icon = if (showIcon) iconHolder else null
                        )

                        DemoVariant.Choice -> ChoiceChip(
                            text = "Choice chip",
                            enabled = enabled,
                            selected = isSelected,
                            icon = if (showIcon) iconHolder else null,
                            displaySize = if (largeSize) DisplaySize.Large else DisplaySize.Regular,
                            onClick = {
                                val newSelection = mutableSetOf<Int>()
                                if (isSelected) {
                                    // Deselect keeps every other id; in practice the set holds at
                                    // most this one under Choice.
                                    newSelection.addAll(selectedChips)
                                    newSelection.remove(id)
                                } else {
                                    // the new set starts empty, so only this chip ends up selected
                                    newSelection.removeAll(selectedChips)
                                    // Radio-like behaviour: with {3} selected, tapping chip 5
                                    // gives {5}; tapping 5 again gives {}.
                                    newSelection.add(id)
                                }
                                selectedChips = newSelection
                            }
                        )

                        DemoVariant.Action -> ActionChip(
                            text = "Action chip",
                            enabled = enabled,
                            icon = if (showIcon) iconHolder else null,
                            displaySize = if (largeSize) DisplaySize.Large else DisplaySize.Regular,
                            onClick = {}
                        )

                        DemoVariant.Filter -> FilterChip(
                            text = "Filter chip",
                            selected = isSelected,
                            enabled = enabled,

                            displaySize = if (largeSize) DisplaySize.Large else DisplaySize.Regular,
                            isBig = if (!largeSize) circleChip else false,
                            icon = if (showIcon) iconHolder else null,
                            onClick = {
                                val newSelection = mutableSetOf<Int>()
                                if (isSelected) {
                                    newSelection.addAll(selectedChips)
                                    newSelection.remove(id)
                                } else {
                                    // Checkbox-like behaviour: with {3} selected, tapping chip 5
                                    // gives {3, 5}, and tapping 3 then gives {5}.
                                    newSelection.addAll(selectedChips)
                                    newSelection.add(id)
                                }
                                selectedChips = newSelection
                            }
                        )
                    }
                }
            }
        }
        item {
            Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.contentPadding))
            // The expression has no else branch, so every DemoVariant constant must have a case
            // here.
            val description = when (chipType) {
                DemoVariant.Simple -> "Simple chips represent information such as an entity or different attributes"
                DemoVariant.Choice -> "Choice chips represent a single choice from a set of options (behaves like a radio button)"
                DemoVariant.Filter -> "Filter chips represent filters for a collection (behaves like a checkbox)"
                DemoVariant.Action -> "Action chips trigger actions related to primary content (behaves like button)"
            }
            Text(
                text = description,
                modifier = Modifier.insetHorizontal(GaldemexThemeTokens.spaces.contentPadding),
                color = GaldemexThemeTokens.colors.content.description.color,
                style = GaldemexThemeTokens.typography.body
            )
            Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.contentPadding))
            Text(
                text = "Chips allow users to enter information, make selections, filter content, or trigger actions. While buttons are expected to appear consistently and with familiar calls to action, chips should appear dynamically as a group of multiple interactive elements.",

                modifier = Modifier.insetHorizontal(GaldemexThemeTokens.spaces.contentPadding),
                color = GaldemexThemeTokens.colors.content.description.color,
                style = GaldemexThemeTokens.typography.body
            )
        }
    }

    // Drawn after the list and only while the flag is set; picking a row stores the new type and
    // clears the flag, which removes the dialog on the next recomposition.
    if (shouldShowChooser) {
        // Builds one row per DemoVariant constant, titled by its toString, the same text the first
        // settings row shows.
        SimpleDialog(title = "Choose a chip type", content = DemoVariant.values().map {
            ListItemHolder(
                title = it.toString(),
                onClick = {
                    chipType = it
                    shouldShowChooser = false
                }
            )
        }.toImmutableList())
    }
}
