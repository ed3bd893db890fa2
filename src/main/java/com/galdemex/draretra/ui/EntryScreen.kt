/*
 * Renders the reading-goal entry page: a navigation bar with a back action, then one scrolling
 * block. The block has a tinted header with a title and an image, followed by a description and a
 * button that starts goal creation. Both actions are caller-supplied lambdas, so the screen holds
 * no state of its own besides the remembered bar holder.
 */
package com.galdemex.draretra.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import com.galdemex.draretra.R as DrareTraR
import app.navigation.scaffold.NavigationBarHolder
import scaffold.Scaffold
import app.spacing.plusS

/**
 * The default no-op lambdas let the screen be composed without any navigation wiring, for example
 * in a preview.
 */
@Composable
fun EntryScreen(
    onCreateNewGoalClick: () -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    // Resolved during composition, so it follows the current configuration's locale.
    val title = stringResource(R.string.reading_goal)

    // remember has no keys, so the holder is built once on first composition. It keeps the title
    // and onBackPressed captured then, even if later recompositions pass different values.
    val navigationBar = remember {
        NavigationBarHolder(
            title = title,
            onBackPressed = onBackPressed,
            titleAlwaysVisible = true
        )
    }

    Scaffold(navBarHolder = navigationBar) {
        // The LazyColumn holds a single item with both columns, so the whole page scrolls as one
        // unit rather than being lazily split.
        LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
            item {
                // Header section, filled edge to edge with the accent color at half opacity behind
                // its content.
                Column(
                    modifier = Modifier
                        .background(
                            color = GaldemexThemeTokens.colors.accent
                                .copy(alpha = 0.5f)
                        )
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.XL))
                    // The same reading_goal string is shown here and in the navigation bar, which
                    // is set to keep its title always visible.
                    Text(
                        text = stringResource(R.string.reading_goal),
                        modifier = Modifier.padding(
                            horizontal = GaldemexThemeTokens.spaces.S
                        ),
                        textAlign = TextAlign.Center,
                        style = GaldemexThemeTokens.typography.title
                    )
                    // The gap is the M spacing token extended by plusS, and the same gap opens the
                    // lower section.
                    Spacer(
                        modifier =
                        Modifier.height(
                            GaldemexThemeTokens.spaces
                                .M
                                .plusS()
                        )
                    )
                    // A null contentDescription marks the image as decorative, so accessibility
                    // services skip it.
                    Image(
                        painter = painterResource(id = DrareTraR.drawable.good_dog),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.L))
                }
                // The column aligns children to the start, but the description below still centers
                // its lines within its own width through TextAlign.Center.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(
                        modifier =
                        Modifier.height(
                            GaldemexThemeTokens.spaces
                                .M
                                .plusS()
                        )
                    )
                    Text(
                        text = stringResource(R.string.reading_goals_entry_page_description),
                        modifier = Modifier.padding(
                            horizontal = GaldemexThemeTokens.spaces.S
                        ),
                        textAlign = TextAlign.Center,
                        style = GaldemexThemeTokens.typography.body
                    )
                    Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.S))
                    // The click handler is passed through unchanged. fullWidth together with the L
                    // horizontal padding stretches the button across the screen minus that inset.
                    Button(
                        onClick = onCreateNewGoalClick,
                        modifier = Modifier.padding(
                            horizontal = GaldemexThemeTokens.spaces.L
                        ),
                        variant = ButtonVariant.Primary,
                        text = stringResource(R.string.reading_goals_button_create_new_goal),
                        fullWidth = true
                    )
                }
            }
        }
    }
}
