/*
 * Renders an interest-selection screen where the user toggles category chips and then either
 * continues with the chosen set or skips. The selection lives in one remembered Set<Int> inside
 * the theme content. The chip grid only reads that set and reports a replacement through a lambda,
 * which is written back to the state. The bottom bar reads the same state, so the continue
 * button's label, its enabled flag and the set it sends to
 * InterestPickerCallback.onSelectionChanged all follow the latest toggles. The skip button calls
 * onDone without looking at the selection.
 */
package com.galdemex.interestpicker.interestpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.interest.CategoryUI
import app.settings3.FilterChip
import app.settings3.DisplaySize
import com.google.accompanist.flowlayout.FlowRow
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.GaldemexTheme
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import timber.log.Timber

// InterestPickerScreen is a top-level composable function, which encapsulates the entire InterestPicker screen.

// Function Parameters:
// -"data" - list of all categories to be displayed as chips
// -"onInterestPickerClick" - InterestPickerCallback for user interactions
// -"selectedCategories" - set of initially selected category IDs

// InterestPickerScreen structure: Scaffold -> Surface -> ConstraintLayout -> LazyColumn + InterestPickerBottomBar
@Composable
fun InterestPickerScreen(
    data: List<CategoryUI>,
    onInterestPickerClick: InterestPickerCallback,
    selectedCategories: Set<Int> = setOf()
) {
    // The selection state is remembered without a key, so selectedCategories only seeds it on
    // first composition. Passing a different set later does not reset what the user has toggled.
    GaldemexTheme(
        content = {
            var selectedChips by remember { mutableStateOf(selectedCategories) }
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .safeDrawingPadding(),
                backgroundColor = GaldemexThemeTokens.colors.background,
                contentColor = GaldemexThemeTokens.colors.textPrimary
            ) { paddingValues ->
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(horizontal = GaldemexThemeTokens.spaces.medium)
                ) {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        // There are two references: the scrolling chip list and the bottom bar
                        // that is pinned over its lower edge.
                        val (interestPickerChips, continueButton) = createRefs()

                        LazyColumn(
                            Modifier.constrainAs(interestPickerChips) {
                                // The list is tied to all four parent edges, so it fills the
                                // layout. The bottom bar is declared after it and only anchored to
                                // the bottom, so it is drawn on top of the list's last area.
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The header content is supplied by InterestPickerComposables and
                            // receives this LazyItemScope.
                            item {
                                InterestPickerComposables.interestPickerHeaderContent(this)
                            }
                            item {
                                // All chips sit inside one lazy item, so the whole FlowRow is
                                // composed as a single unit rather than row by row.
                                InterestPicker(
                                    data = data,
                                    selectedCategories = selectedChips,
                                    modifier = Modifier
                                        .fillMaxSize()
                                ) {
                                    // Replacing the state with the new set triggers recomposition.
                                    // That feeds the same set to the chips and to the bottom bar.
                                    selectedChips = it
                                }
                            }
                        }

                        InterestPickerBottomBar(
                            onInterestPickerClick = onInterestPickerClick,
                            selectedCategories = selectedChips,
                            modifier = Modifier
                                .constrainAs(continueButton) {
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun SkipButton(
    callback: InterestPickerCallback,
    modifier: Modifier
) {
    // Skip is always enabled and never reads the selection, so onDone can be reached with zero
    // chips selected.
    val textRes = R.string.interest_picker_button_skip
    val text = stringResource(textRes)
    val enabled = true
    Button(
        onClick = {
            callback.onDone()
        },
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .padding(bottom = GaldemexThemeTokens.spaces.large)
            .testTag("test_tag_interest_picker_screen_skip_button")
            .then(modifier),
        variant = ButtonVariant.TextSecondary,
        text = text,
        enabled = enabled,
        isLoading = false,
        singleLine = true
    )
}

@Composable
private fun ContinueButton(
    callback: InterestPickerCallback,
    selectedCategories: Set<Int>,
    modifier: Modifier
) {
    // Conditionally set button text based on chips selection state
    val textRes = if (selectedCategories.size >= 3) {
        // This active label is used once three or more IDs are selected, for example {1, 4, 9}.
        R.string.interest_picker_button_continue
    } else {
        // This passive label is used for zero to two selections, for example {1, 4}.
        R.string.interest_picker_button_continue_passive
    }
    val text = stringResource(textRes)

    // Prop "enabled" is set conditionally too
    val enabled = selectedCategories.size >= 3

    // The click lambda captures the set from this composition. Each toggle recomposes the button,
    // so it sends the current selection.
    Button(
        onClick = {
            callback.onSelectionChanged(selectedCategories)
        },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("test_tag_interest_picker_screen_continue_button")
            .then(modifier),
        variant = ButtonVariant.Primary,
        text = text,
        enabled = enabled,
        isLoading = false,
        singleLine = true
    )
}

@Composable
fun InterestPickerBottomBar(
    onInterestPickerClick: InterestPickerCallback,
    selectedCategories: Set<Int>,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .padding(0.dp, 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Gradient that fades the list into the buttons area
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            GaldemexThemeTokens.colors.background
                        )
                    )
                )
                .height(GaldemexThemeTokens.spaces.medium)
                .fillMaxWidth()
        ) {}

        // The solid background keeps list content that scrolls underneath from showing through the
        // buttons. The gradient box above fades the list into this block.
        Column(
            modifier = Modifier
                .background(GaldemexThemeTokens.colors.background)
        ) {
            // Continue is placed above Skip in the column.
            ContinueButton(
                callback = onInterestPickerClick,
                selectedCategories = selectedCategories,
                modifier = Modifier.padding(0.dp, 0.dp)
            )
            SkipButton(
                callback = onInterestPickerClick,
                modifier = Modifier.padding(0.dp, 0.dp)
            )
        }
    }
}

@Composable
fun InterestPicker(
    data: List<CategoryUI>,
    selectedCategories: Set<Int>,
    modifier: Modifier,
    onSelectedCategoriesChanged: (Set<Int>) -> Unit
) {
    // The outer Column uses a bare Modifier. The caller's modifier is applied to the chip FlowRow
    // instead.
    Column(
        modifier = Modifier
    ) {
        InterestPickerChips(
            data = data,
            selectedCategories = selectedCategories,
            modifier = modifier,
            onSelectedCategoriesChanged = onSelectedCategoriesChanged
        )
        // This 130dp spacer, together with the FlowRow's 100dp bottom padding, adds empty space
        // after the last chip row so it can scroll up past the overlaid bottom bar.
        Box(modifier = Modifier.height(130.dp))
    }
}

// InterestPickerChips is a FlowRow with all chips
@Composable
private fun InterestPickerChips(
    data: List<CategoryUI>,
    selectedCategories: Set<Int>,
    modifier: Modifier,
    onSelectedCategoriesChanged: (Set<Int>) -> Unit
) {
    // The same large spacing token is used between chips in a row and between rows.
    val horizontalSpacing = GaldemexThemeTokens.spaces.large
    val verticalSpacing = GaldemexThemeTokens.spaces.large

    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 100.dp)
            .testTag("test_tag_interest_picker_screen_chips"),
        mainAxisSpacing = horizontalSpacing,
        crossAxisSpacing = verticalSpacing
    ) {
        // One chip is emitted per item, in list order. If two items share an id, both chips show
        // the same selected state and toggle together.
        for (item in data) {
            // The resolved label is used both as the chip text and in the debug log lines.
            val s = stringResource(item.categoryStringId)
            Timber.d("Category: %s", s)
            val icon = StaticIconHolder(
                imageVector = item.icon
            )
            // A chip's selected flag is derived from set membership, so the chip itself holds no
            // state.
            FilterChip(
                text = s,
                selected = selectedCategories.contains(item.id),
                displaySize = DisplaySize.Large,
                isBig = true,
                icon = icon,
                onClick = {
                    Timber.d("%s was clicked", s)
                    val updatedSet = selectedCategories.toMutableSet()
                    if (updatedSet.contains(item.id)) {
                        // toMutableSet gives a new copy, so the set passed in is left unchanged
                        // and the callback receives a fresh set. For example, {2, 5} with id 5
                        // clicked becomes {2}.
                        updatedSet.remove(item.id)
                    } else {
                        // For example, {2, 5} with id 7 clicked becomes {2, 5, 7}, which enables
                        // Continue because it now has three entries.
                        updatedSet.add(item.id)
                    }
                    onSelectedCategoriesChanged(updatedSet)
                }
            )
        }
    }
}
