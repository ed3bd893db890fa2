/*
 * Renders the completion screen for a reading goal as a scrollable list under a navigation bar
 * titled with the reading-goal string. The list has three items: a tinted header with the
 * completed title and an illustration, a body that joins a completion sentence with a pluralized
 * goal summary from CreateGoalScreenState above a create-new button, and a closing spacer. Back
 * presses reach onBackPressed through the navigation bar holder, and the create button calls
 * onCreateNewPressed directly.
 */
package com.galdemex.draretra.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.navigation.scaffold.NavigationBarHolder
import app.spacing.plusM
import app.spacing.plusS
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import draretra.di.CreateGoalScreenState
import scaffold.ScaffoldWithLazyList

/**
 * listState defaults to a remembered state but can be hoisted by the caller to control or observe
 * scrolling.
 */
@Composable
fun GoalCompleteScreen(
    modifier: Modifier = Modifier,
    state: CreateGoalScreenState,
    onBackPressed: () -> Unit,
    onCreateNewPressed: () -> Unit,
    listState: LazyListState = rememberLazyListState()
) {
    val title = stringResource(id = R.string.reading_goal)
    // Remembered with no keys, so the holder is created on first composition and kept across
    // recompositions with the title and back callback captured at that time.
    val navigationBarHolder =
        remember {
            NavigationBarHolder(
                title = title,
                onBackPressed = onBackPressed,
                titleAlwaysVisible = true,
            )
        }

    // The same listState is handed to the scaffold and to the LazyColumn below, so both work from
    // one scroll position.
    ScaffoldWithLazyList(
        listState = listState,
        modifier = modifier,
        navBarHolder = navigationBarHolder,
    ) {
        LazyColumn(
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                // The caller's modifier is applied here and on the body column as well as on the
                // scaffold.
                Column(
                    modifier = modifier
                        .background(GaldemexThemeTokens.colors.surface01.copy(alpha = .5f))
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.medium))

                    Text(
                        text = stringResource(id = R.string.reading_goals_goal_completed_title),
                        modifier = Modifier.padding(horizontal = GaldemexThemeTokens.spaces.large),
                        style = GaldemexThemeTokens.typography.headline,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.small.plusS()))

                    // The unqualified R in this file is the base UI module's, so this module's
                    // drawable is referenced by its full package; the image is decorative and has
                    // no content description.
                    Image(
                        painter = painterResource(id = com.galdemex.draretra.R.drawable.listenining_goal_complete),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            horizontal = GaldemexThemeTokens.spaces.small,
                        )
                    )

                    Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.xLarge))
                }
            }

            item {
                Column(
                    modifier = modifier
                        .background(color = GaldemexThemeTokens.colors.background)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.small.plusS()))
                    val thisGoalText = stringResource(R.string.reading_goals_completed_text)
                    // The plural form is chosen by state.toConsume, while the numbers filled into
                    // the text are state.goal.toConsume and state.goal.numberOfDays; for example,
                    // with toConsume 3 and 30 days, English picks the "other" form and formats it
                    // with 3 and 30.
                    val storiesLeftText = LocalContext.current.resources.getQuantityString(
                        R.plurals.reading_goals_new_goal_stories_in_days,
                        state.toConsume,
                        state.goal.toConsume,
                        state.goal.numberOfDays,
                    )

                    // The two sentences are joined with a single space, so each string resource
                    // must read on its own.
                    Text(
                        text = "$thisGoalText $storiesLeftText",
                        modifier = Modifier.padding(horizontal = GaldemexThemeTokens.spaces.large),
                        style = GaldemexThemeTokens.typography.body,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.small.plusS()))

                    // Always enabled; tapping only forwards to onCreateNewPressed and leaves
                    // navigation to the caller.
                    Button(
                        onClick = onCreateNewPressed,
                        modifier = Modifier
                            .height(GaldemexThemeTokens.spaces.medium.plusM())
                            .padding(horizontal = GaldemexThemeTokens.spaces.small),
                        variant = ButtonVariant.Primary,
                        text = stringResource(id = R.string.reading_goals_button_create_new_goal),
                        enabled = true,
                    )
                }
            }
            // A trailing spacer item keeps empty room below the button at the end of the list.
            item {
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.xLarge))
            }
        }
    }
}
