/*
 * Builds a demo page where switches in a scrolling list drive the look of a column of sample
 * buttons. ButtonDemoPage keeps one remembered boolean per switch, each switch's callback writes
 * its own state, and any change recomposes ButtonColumn with the new flags. ButtonColumn draws one
 * button per enum value: a ToggleButton per ButtonTextColor when smallButtons is true, otherwise a
 * Button per ButtonVariant. The Text and Icon switches are coupled so that at least one of them
 * stays on.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.button.ButtonTextColor
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ToggleButton
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.images.StaticSelectableIconHolder
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import app.ui.toggle.ToggleListItem
import icons.AllIcons
import icons2.AllIcons
import icons2.Regular
import kotlin.random.Random
import app.selectioncontrol.holder.ToggleHolder

@Composable
fun ButtonColumn(
    smallButtons: Boolean = false,
    modifier: Modifier = Modifier,
    showLabels: Boolean = true,
    enabled: Boolean = true,
    fullWidth: Boolean = true,
    loading: Boolean = false,
    small: Boolean = false,
    withIcon: Boolean = false,
    flipIcon: Boolean = false,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.itemSpacing),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // With flipIcon false the icon sits at End, and with true at Start; only the ToggleButton
    // branch takes an alignment.
    val smallIconPosition = if (flipIcon) {
        Alignment.Start
    } else {
        Alignment.End
    }
    // smallButtons chooses which component family is drawn, while small only sets the size of
    // whichever family is drawn.
    if (smallButtons) {
        ButtonTextColor.values().forEach {
            // Remembered per loop iteration, so each ToggleButton flips on its own; all start
            // unchecked.
            val checked = remember {
                mutableStateOf(false)
            }
            // Each button keeps one randomly picked icon across recompositions
            val selectableIcon = remember {
                val image = AllIcons.Regular.AllIcons.random(Random)
                // The same image is used for both selected and unselected, so checking a button
                // does not swap its icon.
                StaticSelectableIconHolder(
                    unselectedImage = image,
                    selectedImage = image
                )
            }
            ToggleButton(
                style = it,
                checked = checked.value,
                onClick = {
                    checked.value = !checked.value
                },
                text = if (showLabels) {
                    "Button ${it.name}"
                } else {
                    null
                },
                image = if (withIcon) {
                    selectableIcon
                } else {
                    null
                },
                alignment = smallIconPosition,
                enabled = enabled,
                isLoading = loading,
                isSmall = small,
                fillWidth = fullWidth
            )
        }
    } else {
        // One icon is picked for the whole branch and shared by every variant, unlike the
        // per-button pick in the ToggleButton branch.
        val icon = remember {
            StaticIconHolder(AllIcons.Regular.AllIcons.random(Random))
        }
        ButtonVariant.values().forEach {
            // The click handler is empty, so these buttons only show styling and state.
            Button(
                onClick = { },
                variant = it,
                text = if (showLabels) {
                    "Button ${it.name}"
                } else {
                    null
                },
                iconHolder = if (withIcon) {
                    icon
                } else {
                    null
                },
                enabled = enabled,
                isLoading = loading,
                small = small,
                fullWidth = fullWidth
            )
        }
    }
}

/**
 * The smallButtons parameter is handed straight to ButtonColumn and never changes here; the Small
 * buttons switch instead feeds the size flag small. listState lets a caller hoist or keep the
 * scroll position.
 */
@Composable
fun ButtonDemoPage(
    modifier: Modifier = Modifier,
    smallButtons: Boolean = false,
    listState: LazyListState = rememberLazyListState()
) {
    // Starting values are enabled and text on and everything else off, so the page opens with
    // enabled, labelled buttons that are not full width.
    val smallButtonsState = remember { mutableStateOf(false) }
    val enabledState = remember { mutableStateOf(true) }
    val fullWidthState = remember { mutableStateOf(false) }
    val loadingState = remember { mutableStateOf(false) }
    val textState = remember { mutableStateOf(true) }
    val iconState = remember { mutableStateOf(false) }
    val flipIconState = remember { mutableStateOf(false) }
    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        // All switches and the button column share one lazy item, so they scroll as a single
        // block.
        item {
            ListItem(
                title = "Small buttons",
                endDetail = ToggleHolder(
                    smallButtonsState.value,
                    { smallButtonsState.value = it }
                )
            )
            ListItem(
                title = "Enable buttons",
                endDetail = ToggleHolder(
                    enabledState.value,
                    { enabledState.value = it }
                )
            )
            ListItem(
                title = "Full width",
                endDetail = ToggleHolder(
                    fullWidthState.value,
                    { fullWidthState.value = it }
                )
            )
            ListItem(
                title = "Loading",
                endDetail = ToggleHolder(
                    loadingState.value,
                    { loadingState.value = it }
                )
            )
            ListItem(
                title = "Text",
                endDetail = ToggleHolder(
                    textState.value,
                    {
                        textState.value = it
                        // Keeps at least one of label or icon on: turning Text off while Icon is
                        // off switches Icon on. Example: text true and icon false, then Text is
                        // turned off, giving text false and icon true.
                        if (!it && !iconState.value) iconState.value = true
                    }
                )
            )
            ListItem(
                title = "Icon",
                endDetail = ToggleHolder(
                    iconState.value,
                    {
                        iconState.value = it
                        // Mirror of the Text rule: turning Icon off while Text is off switches
                        // Text back on.
                        if (!it && !textState.value) textState.value = true
                    }
                )
            )
            ToggleListItem(
                "Flip icon position",
                flipIconState.value,
                { flipIconState.value = it }
            )
            // Every flag here is read from the states above, so flipping any switch recomposes the
            // column with the new values.
            ButtonColumn(
                smallButtons = smallButtons,
                modifier = Modifier.fillMaxWidth(),
                showLabels = textState.value,
                enabled = enabledState.value,
                fullWidth = fullWidthState.value,
                loading = loadingState.value,
                small = smallButtonsState.value,
                withIcon = iconState.value,
                flipIcon = flipIconState.value
            )
        }
    }
}
