/*
 * Shows a placeholder badges screen: a navigation bar with the badges title above a grid of empty
 * badge slots. AllBadgesLoadingScreen owns a looping opacity value and passes it down to
 * LoadingGrid. LoadingGrid sizes twelve placeholders to the available width and fades them
 * together. Each placeholder draws an empty badge image with an indeterminate progress bar beneath
 * it. The back action is only forwarded to the navigation bar.
 */
package com.galdemex.badges.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galdemex.badges.model.BadgeData
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import app.navigation.scaffold.NavigationBar
import app.spacing.plusS
import app.spacing.plusXS

@Composable
fun AllBadgesLoadingScreen(onBackClick: () -> Unit) {
    // Opacity climbs from 0.2 to 1.0 over 1500 ms and then runs back, so one full cycle takes 3000
    // ms and the grid never becomes fully invisible.
    val alpha by rememberInfiniteTransition().animateFloat(
        initialValue = 0.2f,
        targetValue = 1.0f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(durationMillis = 1500),
                repeatMode = RepeatMode.Reverse,
            ),
    )

    Column {
        NavigationBar(
            title = stringResource(id = R.string.badges),
            onBackClick = onBackClick,
        )
        // Only the grid receives the pulsing value; the navigation bar stays fully opaque.
        LoadingGrid(alpha)
    }
}

@Composable
internal fun LoadingGrid(alpha: Float = 1.0f) {
    Surface(
        color =
            GaldemexThemeTokens.colors.background,
    ) {
        BoxWithConstraints(
            modifier =
                Modifier
                    .padding(
                        top = GaldemexThemeTokens.spaces.screenPadding.plusS(),
                        bottom = 0.dp,
                    )
                    .background(color = GaldemexThemeTokens.colors.surface01),
        ) {
            // For example, with a maxWidth of 360dp and both padded values at 24dp, each icon is
            // (360 - 96) / 3 = 88dp wide.
            val paddingStartEnd: Dp =
                GaldemexThemeTokens.spaces
                    .screenPadding
                    .plusS()
            val itemPadding: Dp =
                GaldemexThemeTokens.spaces
                    .itemSpacing
                    .plusS()
            // Three icons per row share the width left after the outer and inner paddings
            val loadingIconSize: Dp =
                (
                    (maxWidth - (paddingStartEnd * 2 + itemPadding * 2)) / 3
                )

            Column(
                modifier = Modifier.fillMaxSize().alpha(alpha),
            ) {
                // Four rows of three always give twelve placeholders whatever the screen height,
                // and SpaceEvenly spreads the width the icons leave over the gaps.
                repeat(4) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                    ) {
                        repeat(3) {
                            LoadingIcon(loadingIconSize)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun LoadingIcon(size: Dp) {
    Column(
        modifier = Modifier.padding(bottom = GaldemexThemeTokens.spaces.textSpacing.plusXS()),
    ) {
        // The empty badge image is drawn at the computed size, so it matches the width of the bar
        // below it.
        BadgeImage(BadgeData.getEmpty(), size)

        val colorInvertedAlpha =
            GaldemexThemeTokens
                .colors
                .neutral03
        val colorAlpha =
            GaldemexThemeTokens
                .colors
                .neutral02

        // With no progress value the indicator runs its indeterminate animation in neutral02 over
        // a neutral03 track, clipped to rounded ends and as tall as the text spacing.
        LinearProgressIndicator(
            modifier =
                Modifier
                    .width(size)
                    .padding(top = GaldemexThemeTokens.spaces.textSpacing)
                    .height(GaldemexThemeTokens.spaces.textSpacing)
                    .clip(shape = RoundedCornerShape(GaldemexThemeTokens.radius.medium)),
            color = colorAlpha,
            backgroundColor = colorInvertedAlpha,
        )
    }
}
