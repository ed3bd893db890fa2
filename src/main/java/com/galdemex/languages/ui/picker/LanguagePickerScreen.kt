/*
 * Renders the language picker as a lazy list built from a flat list of LanguagePickerScreen rows,
 * which buildLanguagePickerItems assembles in a fixed order. Each row type maps to one composable:
 * title and intro text, a checkbox row per language, and spacers for the loading and error
 * markers. Checkbox rows keep their own remembered checked state and report each toggle upward
 * through onCheckedChanged with the language's iso. Counts for the continue button and for locking
 * the last language in settings come from the selected flags in screenItems, so the caller must
 * pass an updated list for them to change.
 */
package com.galdemex.languages.ui.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.lists.checkedState
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import app.selectioncontrol.holder.CheckboxHolder
import app.spacing.plusS

/**
 * Row type for the picker list; being sealed, its implementations must live in this package and
 * module, which lets the when in LanguagePickerScreen list them all.
 */
sealed interface LanguagePickerScreen

/**
 * Draws a full-width strip, screenPadding tall, that shades from transparent at the top to the
 * theme background at the bottom.
 */
@Composable
private fun GradientTransparentToBackground() {
    val color = GaldemexThemeTokens.colors.background
    Spacer(
        modifier = Modifier
            .background(brush = Brush.verticalGradient(listOf(Color.Transparent, color)))
            .height(GaldemexThemeTokens.spaces.screenPadding)
            .fillMaxWidth(),
    )
}

// The continue button is only shown outside of settings.
@Composable
private fun LanguagePickerButton(
    modifier: Modifier,
    isFromSettings: Boolean,
    screenItems: List<LanguagePickerScreen>,
    onClick: () -> Unit,
) {
    // selected is true when any language row in screenItems has its flag set; with none, the
    // button is disabled, uses the Secondary variant and shows the passive label.
    if (!isFromSettings) {
        val selected = screenItems.any { it is LanguagePickerScreenLanguage && it.selected }
        GradientTransparentToBackground()
        Button(
            onClick = { onClick() },
            modifier =
                modifier.padding(
                    start = GaldemexThemeTokens.spaces.screenPadding,
                    end = GaldemexThemeTokens.spaces.screenPadding,
                    bottom = GaldemexThemeTokens.spaces.screenPadding,
                ),
            variant = if (selected) ButtonVariant.Primary else ButtonVariant.Secondary,
            text =
                stringResource(
                    if (selected) R.string.language_picker_button_continue
                    else R.string.language_picker_button_continue_passive
                ),
            enabled = selected,
            fullWidth = true,
        )
    }
}

@Composable
fun LanguagePickerHeader(text: String) {
    LanguagePickerText(text, GaldemexThemeTokens.typography.heading)
}

@Composable
fun LanguagePickerItem(
    text: String,
    selected: Boolean,
    enabled: Boolean = true,
    onLangSelectedChanged: (Boolean) -> Unit,
) {
    // The checkbox keeps its own state, seeded from selected on first composition only; remember
    // has no key, so a later change to selected does not reset it.
    var checked by remember { mutableStateOf(selected) }
    val checkbox =
        CheckboxHolder(
            checked,
            {
                // Local state is set before the callback, so the row redraws with the new value
                // even if the caller ignores the change.
                checked = it
                onLangSelectedChanged(checked)
            },
        )
    // The row's selected look falls back to false when checkedState gives null for this holder.
    ListItem(
        title = text,
        endDetail = checkbox,
        enabled = enabled,
        selected = checkedState(checkbox) ?: false,
    )
}

@Composable
fun LanguagePickerTitle(text: String) {
    LanguagePickerText(text, GaldemexThemeTokens.typography.titleStyle)
}

@Composable
private fun LanguagePickerText(text: String, style: TextStyle) {
    Text(
        text = text,
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    start = GaldemexThemeTokens.spaces.screenPadding,
                    top = GaldemexThemeTokens.spaces.screenPadding,
                    end = GaldemexThemeTokens.spaces.screenPadding,
                ),
        color = GaldemexThemeTokens.colors.textPrimary,
        style = style,
        textAlign = TextAlign.Start,
    )
}

@Composable
fun LanguagePickerScreen(
    isFromSettings: Boolean,
    screenItems: List<LanguagePickerScreen>,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    onCheckedChanged: (String, Boolean) -> Unit,
    onButtonClicked: () -> Unit,
) {
    // Counted from the flags in screenItems, not from the rows' remembered state, so it only
    // changes when the caller supplies an updated list.
    val numLanguages =
        screenItems.count { it is LanguagePickerScreenLanguage && it.selected }
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            LazyColumn(state = listState) {
                items(screenItems) { item ->
                    when (item) {
                        is LanguagePickerScreenTitle -> LanguagePickerTitle(stringResource(item.stringResId))
                        is LanguagePickerScreenIntro ->
                            LanguagePickerHeader(stringResource(item.stringResId))

                        is LanguagePickerScreenLanguage -> {
                            // Remembered per list position, since items is given no key; seeded
                            // from item.selected and afterwards changed only by this row's own
                            // toggles.
                            var checked by remember { mutableStateOf(item.selected) }
                            // Example from settings: with one language selected in screenItems and
                            // this row checked, the row is disabled; with two selected, both rows
                            // stay enabled.
                            LanguagePickerItem(
                                text = item.text,
                                selected = checked,
                                // In settings the last selected language can't be unchecked.
                                enabled = !(isFromSettings && numLanguages == 1 && checked),
                                onLangSelectedChanged = {
                                    checked = it
                                    onCheckedChanged(item.iso, it)
                                },
                            )
                        }
                        is LanguagePickerScreenError -> Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.bottomGap.plusS()))
                        is LanguagePickerScreenLoading -> Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.sectionSpacing))
                    }
                }
            }
        }

        // Placed after the Column in the same Box, so it draws over the list, aligned to the
        // bottom of whatever size the caller's modifier gives the Box.
        LanguagePickerButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            isFromSettings = isFromSettings,
            screenItems = screenItems,
            onClick = onButtonClicked,
        )
    }
}

/**
 * Builds the rows in a fixed order: title, intro, loading marker, the languages in the
 * collection's iteration order, then the error marker. Example: three languages give seven rows,
 * with the languages at indexes 3 to 5. Only the intro text depends on isFromSettings.
 */
fun buildLanguagePickerItems(
    languages: Collection<LanguagePickerScreenLanguage>,
    isFromSettings: Boolean,
): List<LanguagePickerScreen> {
    val title = LanguagePickerScreenTitle(R.string.language_picker_title)
    val intro =
        if (isFromSettings) {
            LanguagePickerScreenIntro(R.string.settings_language_picker_header)
        } else {
            LanguagePickerScreenIntro(R.string.language_picker_header)
        }
    val items = ArrayList<LanguagePickerScreen>()
    items.add(title)
    items.add(intro)
    items.add(LanguagePickerScreenLoading)
    items.addAll(languages)
    items.add(LanguagePickerScreenError)
    return items
}
