/*
 * Draws a full-screen error state: a navigation bar with the badges title, then an error image, a
 * heading, a body message and a tappable try-again label, stacked and centred. The composable
 * holds no state of its own. It forwards its two callbacks unchanged, one to the bar's back action
 * and one to the label's click.
 */
package com.galdemex.badges.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import app.navigation.scaffold.NavigationBar
import dimens.adaptiveSpacing as responsiveSpacing

/**
 * Both callbacks default to empty lambdas, so a call with no arguments still draws but back and
 * retry do nothing. onTryAgain is wired only to the last Text and onNavigationClick only to
 * NavigationBar.
 */
@Composable
fun ErrorScreen(
    onTryAgain: () -> Unit = {},
    onNavigationClick: () -> Unit = {},
) {
    // The outer Column has no modifier and stacks the bar above the Surface. The inner fillMaxSize
    // therefore takes the space left below the bar, not the whole screen.
    Column {
        NavigationBar(
            title = stringResource(R.string.badges),
            onBackClick = onNavigationClick,
        )

        // The inner Column centres its children vertically but sets no horizontal alignment. Each
        // child therefore calls align(CenterHorizontally) itself, and one added without it would
        // sit at the start edge. The image and body bottom gaps pass the L token through
        // responsiveSpacing, while the heading's XS gap uses the raw token. The retry label's tap
        // area is only its text bounds, because clickable is on the Text itself.
        Surface(
            color = GaldemexThemeTokens.colors.background,
            content = {
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(
                                horizontal = responsiveSpacing(GaldemexThemeTokens.spaces.L),
                            ),
                    verticalArrangement = Arrangement.Center,
                    content = {
                        Image(
                            painter = painterResource(R.drawable.ic_general_error),
                            contentDescription = stringResource(R.string.error_message),
                            modifier =
                                Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(bottom = responsiveSpacing(GaldemexThemeTokens.spaces.L)),
                        )

                        Text(
                            text = stringResource(R.string.error_something_went_wrong),
                            modifier =
                                Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(bottom = GaldemexThemeTokens.spaces.XS),
                            textAlign = TextAlign.Center,
                            style = GaldemexThemeTokens.typography.title,
                        )

                        Text(
                            text = stringResource(R.string.error_message_body),
                            modifier =
                                Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(bottom = responsiveSpacing(GaldemexThemeTokens.spaces.L)),
                            textAlign = TextAlign.Center,
                            style = GaldemexThemeTokens.typography.body,
                        )

                        Text(
                            modifier =
                                Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .clickable(onClick = onTryAgain),
                            text = stringResource(R.string.try_again),
                            color = GaldemexThemeTokens.colors.accent,
                            textAlign = TextAlign.Center,
                            style = GaldemexThemeTokens.typography.title,
                        )
                    },
                )
            },
        )
    }
}
