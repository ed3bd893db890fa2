/*
 * Holds two shared composable lambdas for a loading placeholder: lambda1 centers a themed circular
 * progress indicator in a BoxScope, and lambda2 wraps it in EmptyScreenBox with the load-more top
 * and bottom padding. ComposeHeaderController hands lambda2 to its ComposeView, so every render
 * reuses these same lambda instances.
 */
package com.galdemex.vellenex.viewhandlers

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

internal object ComposableSingletons {
    val lambda1: @Composable BoxScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = GaldemexThemeTokens.colors.progressIndicator,
            strokeWidth = GaldemexThemeTokens.spaces.progressStrokeWidth,
        )
    }
    /**
     * EmptyScreenBox receives lambda1 as its content, so it has to supply the BoxScope that
     * Modifier.align needs.
     */
    val lambda2: @Composable () -> Unit = {
        EmptyScreenBox(
            modifier = Modifier.padding(
                top = GaldemexThemeTokens.spaces.loadMorePaddingTop,
                bottom = GaldemexThemeTokens.spaces.loadMorePaddingBottom,
            ),
            content = ComposableSingletons.lambda1,
        )
    }
}
