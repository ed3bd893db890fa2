package com.galdemex.feature.deadend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.GaldemexTheme
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import app.navigation.scaffold.NavigationBarHolder
import scaffold.Scaffold

/**
 * The root for the composition of a full screen for dead end screen.
 *
 * @param onClickPrimaryOnFullScreen is the callback when the primary 'OK' button is clicked.
 * @param modifier an optional [Modifier] instance for styting the root schema of screen.
 */
@Composable
fun SubscriptionDeadEndFullScreen(
    modifier: Modifier = Modifier,
    onClickPrimaryOnFullScreen: () -> Unit
) {
    GaldemexTheme {
        // The toolbar has an empty title and no back button.
        Scaffold(
            modifier = modifier.fillMaxSize(),
            backgroundColor = GaldemexThemeTokens.colors.surface01,
            navBarHolder = NavigationBarHolder(title = ""),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("test_tag_full_dead_end_screen_primary_button")
            ) {
                // Always the compact variant here, because isCompact is left at its default of
                // true.
                SubscriptionDeadEndFullScreenContent()

                // Declared after the content so the Box draws it on top, pinned to the bottom
                // edge. The content column has no bottom padding of its own, so tall content can
                // run underneath the button.
                SubscriptionDeadEndScreenOkButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = GaldemexThemeTokens.spaces.contentPadding,
                            end = GaldemexThemeTokens.spaces.contentPadding,
                            bottom = GaldemexThemeTokens.spaces.bottomPadding,
                        ),
                    onClick = { onClickPrimaryOnFullScreen() }
                )
            }
        }
    }
}

/**
 * Lays out the title, description and image of the full-screen subscription dead-end page
 * inside a horizontally padded surface.
 *
 * @param modifier An optional modifier for the layout.
 * @param isCompact Whether the compact variant of the content is shown.
 */
@Composable
private fun SubscriptionDeadEndFullScreenContent(
    modifier: Modifier = Modifier,
    isCompact: Boolean = true
) {
    Surface(
        modifier = modifier.padding(
            horizontal = GaldemexThemeTokens.spaces.contentPadding,
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SubscriptionDeadEndTitleText(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test_tag_full_dead_end_screen_title"),
                isCompact
            )

            // This start and end padding adds to the surface's horizontal padding, so the
            // description is inset by two content paddings per side and is narrower than the
            // title.
            SubscriptionDeadEndDescriptionText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GaldemexThemeTokens.spaces.contentPadding,
                        top = GaldemexThemeTokens.spaces.contentPadding,
                        end = GaldemexThemeTokens.spaces.contentPadding,
                    )
                    .testTag("test_tag_full_dead_end_screen_description"),
                isCompact,
            )

            // The gap above the image is content padding plus section spacing, larger than the
            // single content padding above the description.
            SubscriptionDeadScreenImage(
                modifier = Modifier
                    .padding(
                        top = GaldemexThemeTokens.spaces.contentPadding + GaldemexThemeTokens.spaces.sectionSpacing,
                    ),
                isCompact
            )
        }
    }
}
