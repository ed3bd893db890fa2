/*
 * Holds composable loading content: a progress spinner centered on the whole screen, with size and
 * color from the theme tokens.
 */
package com.galdemex.draretra.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

object LoadingScreenComposables {

    internal val contentLambda = @Composable {
        // Filling the maximum size with centered arrangement and alignment places the indicator in
        // the middle both vertically and horizontally.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no progress value, the indicator spins indeterminately.
            CircularProgressIndicator(
                Modifier.size(
                    GaldemexThemeTokens.spaces.icon.large,
                ),
                color = GaldemexThemeTokens.colors.progressIndicator
            )
        }
    }
}
