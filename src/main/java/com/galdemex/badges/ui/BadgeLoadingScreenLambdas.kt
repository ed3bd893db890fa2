/*
 * Shows a loading state as an indeterminate circular progress spinner centred in all the space it
 * is given. The screen is a single composable lambda stored on an object and takes no parameters
 * or state, so each call draws the same layout.
 */
package com.galdemex.badges.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import dimens.adaptiveSpacing as responsivePadding

/**
 * The content is a val holding a composable lambda rather than a function, so callers can pass it
 * straight into any slot typed as a composable with no arguments.
 */
object BadgeLoadingScreenLambdas {

    /**
     * Padding comes before fillMaxSize, so the column fills only what is left inside the
     * horizontal inset. Only that inset goes through responsivePadding, while the spinner uses the
     * raw XL token as its size.
     */
    val loadingScreenContent: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .padding(
                        horizontal = responsivePadding(GaldemexThemeTokens.spaces.M),
                    ).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                CircularProgressIndicator(
                    modifier =
                        Modifier.size(
                            GaldemexThemeTokens.spaces.XL,
                        ),
                    color = GaldemexThemeTokens.colors.accent,
                )
            },
        )
    }
}
