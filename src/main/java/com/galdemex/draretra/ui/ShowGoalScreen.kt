/*
 * Composes the reading-goal screen from the goal held in the state passed in. A lazy column holds
 * spacer items, the percent done, counts of stories and days, and then action buttons chosen from
 * the goal's flags. Each press goes straight to GoalViewModel: extend, show the create screen, or
 * switch to the complete screen. The screen keeps no state of its own apart from the remembered
 * navigation bar.
 */
package com.galdemex.draretra.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.navigation.scaffold.NavigationBarHolder
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import com.galdemex.draretra.viewmodels.GoalViewModel
import draretra.di.CreateGoalScreenState
import draretra.di.GoalScreen
import kotlin.math.max

/** Days an expired goal is extended by, as its button says. */
private const val EXTEND_DAYS = 30

/**
 * The active goal's progress: percent done, stories and days left. An expired goal that is not
 * done offers extend or create-new instead; a done goal offers completing it.
 */
@Composable
fun showGoalScreen(viewModel: GoalViewModel, state: CreateGoalScreenState, onBackPressed: () -> Unit) {
    val goal = state.goal
    val title = stringResource(R.string.reading_goal)
    // remember keeps the first holder across recompositions, so a later change of title or
    // onBackPressed does not reach the bar.
    val navigationBar = remember { NavigationBarHolder(title = title, onBackPressed = onBackPressed) }
    scaffold.Scaffold(navBarHolder = navigationBar) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(horizontal = GaldemexThemeTokens.spaces.M),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item(content = DrareTraScreenLambdas.topSpacerItem)
            item {
                Text(
                    text = "${goal.percentDone}%",
                    style = GaldemexThemeTokens.typography.title,
                    textAlign = TextAlign.Center
                )
                // The count is passed twice: once to pick the plural form and once as the format
                // argument.
                Text(pluralStringResource(R.plurals.reading_goals_show_progression, goal.toConsume, goal.toConsume))
            }
            item(content = DrareTraScreenLambdas.middleSpacerItem)
            item {
                // max clamps the remainder at zero. For example, a target of 10 with 12 consumed
                // shows 0, not -2.
                Text("${stringResource(R.string.reading_goals_remaining_title)}: ${max(0, goal.toConsume - goal.consumed)}")
                Text(pluralStringResource(R.plurals.reading_goals_number_of_completed, goal.consumed, goal.consumed))
                // Days remaining are clamped the same way, so they show 0 once the end has passed.
                Text("${stringResource(R.string.reading_goals_days_remaining_title)}: ${max(0, goal.daysRemaining)}")
                Text(pluralStringResource(R.plurals.reading_goals_number_of_days_passed, goal.daysPassed, goal.daysPassed))
            }
            item(content = DrareTraScreenLambdas.spacerItem)
            // The expired-and-not-done case is checked first. A done goal reaches the else branch
            // whether or not it has expired. A goal that is neither expired nor done shows no
            // action buttons, only the spacers.
            if (goal.hasExpired && goal.notDone) {
                item(content = DrareTraScreenLambdas.defaultButtonItem)
                item(content = DrareTraScreenLambdas.dividerItem)
                item {
                    Button(
                        onClick = { viewModel.extendGoal(EXTEND_DAYS) },
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.reading_goals_extend_by_days),
                        fullWidth = true
                    )
                    // A method reference, so each press calls showCreateGoal with no arguments.
                    Button(
                        onClick = viewModel::showCreateGoal,
                        modifier = Modifier.fillMaxWidth(),
                        variant = ButtonVariant.Secondary,
                        text = stringResource(R.string.reading_goals_button_create_new_goal),
                        fullWidth = true
                    )
                }
            } else if (goal.done) {
                item {
                    Button(
                        onClick = { viewModel.setScreen(GoalScreen.COMPLETE) },
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.reading_goals_complete_goal_button),
                        fullWidth = true
                    )
                }
            }
            item(content = DrareTraScreenLambdas.bottomSpacerItem)
        }
    }
}
