/*
 * Builds the screen for creating or updating a goal. CreateGoalScreen lays out a lazy list with a
 * header, a card holding ChoiceCard, a submit button and help text, and shows one alert dialog
 * chosen by state.showDialog. ChoiceCard keeps the chosen duration and the typed count in local
 * remembered state and pushes each change to GoalViewModel through setDuration and setToConsume.
 * On submit the screen checks the state it is given, then either asks the view model to create the
 * goal or sets a dialog that explains the problem. Every dialog offers one back action that calls
 * dismissDialog, so the flow runs setDialog, recomposition with the dialog, then dismissal.
 */
package com.galdemex.draretra.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import card.CardStyle
import app.settings3.ChoiceChip
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.modals.dialogs.AlertDialog
import com.galdemex.base.designsystem.theme.GaldemexTheme
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.flowlayout.FlowRow
import com.galdemex.draretra.R as DrareTraR
import com.galdemex.draretra.viewmodels.GoalViewModel
import dimens.adaptiveSpacing as responsiveDp
import app.icons2.CalendarDay as calendar
import app.icons2.HeadphonesSimple as headphones
import draretra.di.CreateGoalScreenState
import draretra.di.GoalDialog
import icons2.Regular
import icons.AllIcons
import kotlinx.collections.immutable.immutableListOf
import app.navigation.scaffold.NavigationBarHolder
import scaffold.ScaffoldWithLazyList
import timber.log.Timber
import kotlin.math.max

/**
 * Holds the timeline chips and the count field. The chip highlight and the field text live only
 * here, while the view model receives the parsed values, so the two copies stay in step only
 * through the setDuration and setToConsume calls below.
 */
@Composable
fun ChoiceCard(
    viewModel: GoalViewModel,
    state: CreateGoalScreenState,
    days: List<DaysAndNumbers>
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row {
            Icon(AllIcons.Regular.calendar, contentDescription = null)
            Text(
                stringResource(R.string.reading_goals_create_choose_timeline),
                modifier = Modifier.padding(start = GaldemexTheme.spacing.small),
                style = GaldemexTheme.typography.body
            )
        }
        // Starts empty and is only ever replaced by a one-element set, so at most one chip is
        // selected, and once filled it never becomes empty again within this remembered state.
        val (selectedDays, setSelectedDays) = remember { mutableStateOf(setOf<Int>()) }
        val (inputText, setInputText) = remember { mutableStateOf("") }

        // Prefill the selection and the input from an already active goal
        if (state.goal.isActive && selectedDays.isEmpty()) {
            // Runs during composition and, because selectedDays is then non-empty, only once per
            // remembered state. days must contain an entry whose duration equals numberOfDays, or
            // first throws NoSuchElementException. Writing the state here triggers another
            // composition, which then skips this block.
            val duration = days.first { it.duration == state.goal.numberOfDays }
            setSelectedDays(setOf(duration.duration))
            setInputText(state.goal.toConsume.toString())
            viewModel.setDuration(state.goal.numberOfDays)
            viewModel.setToConsume(state.goal.toConsume)
        }

        Spacer(Modifier.height(responsiveDp(GaldemexTheme.spacing.medium)))
        FlowRow {
            // Each chip is enabled only when its duration is longer than the days already passed.
            // For an active goal with daysPassed 10, a 7-day chip is disabled and a 14-day chip
            // stays selectable. With no days passed, every positive duration is enabled.
            days.forEach { days ->
                val enabled = days.duration > state.goal.daysPassed
                // A tap replaces the selection with this chip's duration and mirrors it to the
                // view model, so the highlight and the stored duration change together.
                ChoiceChip(
                    text = days.text,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = GaldemexTheme.spacing.small,
                        bottom = GaldemexTheme.spacing.small
                    ),
                    selected = days.duration in selectedDays,
                    enabled = enabled,
                    onClick = {
                        setSelectedDays(setOf(days.duration))
                        viewModel.setDuration(days.duration)
                    }
                )
            }
        }
        Spacer(Modifier.height(GaldemexTheme.spacing.medium))
        Row {
            Icon(AllIcons.Regular.headphones, contentDescription = null)
            Text(
                stringResource(R.string.reading_goals_create_number_of_stories),
                modifier = Modifier
                    .padding(start = GaldemexTheme.spacing.small)
                    .align(Alignment.CenterVertically),
                style = GaldemexTheme.typography.body
            )
        }
        Spacer(Modifier.height(GaldemexTheme.spacing.medium))
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The raw text is kept as typed, but the view model gets a non-negative number. "12"
            // gives 12, "-3" gives 0, and empty or non-numeric input gives 0. A value too large
            // for Int also gives 0, because toIntOrNull returns null. The placeholder shows
            // minimumDailyTarget only while the field is empty and sets no value.
            OutlinedTextField(
                value = inputText,
                onValueChange = {
                    setInputText(it)
                    viewModel.setToConsume(max(it.toIntOrNull() ?: 0, 0))
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = GaldemexTheme.typography.body,
                placeholder = {
                    Text(state.minimumDailyTarget.toString(), style = GaldemexTheme.typography.body)
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                shape = RoundedCornerShape(GaldemexTheme.radius.medium),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = GaldemexTheme.colors.accent,
                    unfocusedBorderColor = GaldemexTheme.colors.accent,
                    backgroundColor = GaldemexTheme.colors.surface.primary.normal,
                    cursorColor = GaldemexTheme.colors.accent,
                    placeholderColor = GaldemexTheme.colors.textSecondary
                )
            )
        }
    }
}

/**
 * Entry composable for the screen. days defaults to an empty list, which leaves no chips to pick,
 * and with an active goal it would make ChoiceCard's prefill throw.
 */
@Composable
fun CreateGoalScreen(
    viewModel: GoalViewModel,
    state: CreateGoalScreenState,
    days: List<DaysAndNumbers> = listOf(),
    onBackPressed: () -> Unit = {},
    listState: LazyListState = rememberLazyListState(),
) {
    // Every dialog gets this as its single action, so each one ends in viewModel.dismissDialog().
    val backButton = ButtonHolder(stringResource(R.string.back), { viewModel.dismissDialog() })
    val title = stringResource(R.string.reading_goal)
    // Remembered without keys, so the title and onBackPressed captured on first composition stay
    // in use even if later recompositions pass different ones.
    val navigationBar = remember {
        NavigationBarHolder(
            title = title,
            onBackPressed = onBackPressed
        )
    }
    // The when runs on every recomposition of the content, so the chosen dialog stays shown until
    // the view model changes showDialog. Any other value, including NONE, only logs a debug line
    // each time.
    ScaffoldWithLazyList(
        listState = listState,
        navBarHolder = navigationBar,
        content = {
            when (state.showDialog) {
                GoalDialog.TIMELINE -> {
                    ShowDialog(
                        R.string.reading_goals_create_notify_timeline,
                        R.string.reading_goals_create_notify_text_timeline,
                        backButton
                    )
                }

                GoalDialog.STORIES -> {
                    ShowDialog(
                        R.string.reading_goals_create_notify_stories,
                        R.string.reading_goals_create_notify_text_stories,
                        backButton
                    )
                }

                // Shown when an active goal's new count is not above what was already consumed.
                GoalDialog.STORIES_ERROR -> {
                    ShowDialog(
                        R.string.reading_goals_create_dialog_title,
                        R.string.reading_goals_create_dialog_text,
                        backButton
                    )
                }

                else -> Timber.d("Dismissing alert dialog")
            }
            val buttonText = if (!state.goal.isActive) {
                stringResource(R.string.reading_goals_create_create_goal)
            } else {
                stringResource(R.string.reading_goals_button_update_goal)
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = GaldemexTheme.spacing.medium),
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    TopHeader()
                }
                item {
                    CardStyle.Default.drawCard(modifier = Modifier.fillMaxWidth()) {
                        ChoiceCard(viewModel, state, days)
                    }
                }
                item {
                    Spacer(Modifier.height(responsiveDp(GaldemexTheme.spacing.medium)))
                    // Checks run in a fixed order and the first failing one wins. A duration below
                    // 1 gives TIMELINE, then a count below 1 gives STORIES, then, for an active
                    // goal, a count at or below consumed gives STORIES_ERROR. For example, with
                    // consumed 5, a count of 5 gives STORIES_ERROR while 6 passes. The checks read
                    // state.duration and state.toConsume, not ChoiceCard's local text.
                    Button(
                        onClick = {
                            val dialog = if (state.duration < 1) {
                                // Show dialog with text for timeline
                                GoalDialog.TIMELINE
                            } else if (state.toConsume < 1) {
                                // Show dialog with text for stories
                                GoalDialog.STORIES
                            } else if (state.goal.isActive &&
                                (state.toConsume <= state.goal.consumed)
                            ) {
                                // Show dialog with error when storyCount is less than what have
                                // already been consumed during an active goal
                                GoalDialog.STORIES_ERROR
                            } else {
                                // Reached only when every check passes. setDialog is still called
                                // afterwards with NONE, so the dialog state is set to none after a
                                // successful submit.
                                viewModel.createButtonClicked()
                                GoalDialog.NONE
                            }
                            viewModel.setDialog(dialog)
                        },
                        text = buttonText,
                        variant = ButtonVariant.Primary,
                        fullWidth = true
                    )
                }
                item {
                    Spacer(Modifier.height(responsiveDp(GaldemexTheme.spacing.medium)))
                    // The help text appears only when creating a new goal, while the surrounding
                    // spacers are emitted either way.
                    if (!state.goal.isActive) {
                        Text(
                            stringResource(R.string.reading_goals_create_help_text),
                            style = GaldemexTheme.typography.bodySmall
                        )
                    }
                    Spacer(Modifier.height(GaldemexTheme.spacing.small))
                }
            }
        }
    )
}

/**
 * Resolves both string resources and passes the given button as the dialog's only action.
 */
@Composable
fun ShowDialog(
    @StringRes titleRes: Int,
    @StringRes textRes: Int,
    button: ButtonHolder
) {
    AlertDialog(
        actions = immutableListOf(button),
        title = stringResource(titleRes),
        description = stringResource(textRes)
    )
}

/**
 * Static header with the goal image and two lines of fixed text. The image's content description
 * reuses the reading_goal string.
 */
@Composable
fun TopHeader() {
    Image(
        painterResource(DrareTraR.drawable.ic_bullseye),
        stringResource(R.string.reading_goal),
        alignment = Alignment.Center
    )
    Text(
        "Set your",
        modifier = Modifier.padding(top = GaldemexTheme.spacing.medium),
        style = GaldemexTheme.typography.body
    )
    Text(
        "Listening Goal",
        modifier = Modifier.padding(bottom = responsiveDp(GaldemexTheme.spacing.medium)),
        style = GaldemexTheme.typography.heading
    )
}
