/*
 * Holds composable lambdas as object properties so the same instances are reused for swipe-refresh
 * indicators and dividers. Both read colors, sizes and shapes from theme tokens at composition
 * time, so they follow the active theme.
 */
package com.galdemex.mylibrary.storytelui.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import spacing.insetValues
import app.spacing.insetVertical

/**
 * The suppression allows the capitalised property names below.
 */
@Suppress("FunctionName")
internal object TabbedContentSingletons {

    /**
     * Draws the refresh indicator with themed background, content color and shape. Setting scale
     * to true makes it grow as it is pulled in.
     */
    val SwipeRefreshIndicatorContent: @Composable (SwipeRefreshState, Dp) -> Unit = @Composable {
            state, refreshTriggerDistance ->
        SwipeRefreshIndicator(
            state = state,
            refreshTriggerDistance = refreshTriggerDistance,
            backgroundColor = GaldemexThemeTokens.colors.indicatorBackground(),
            contentColor = GaldemexThemeTokens.colors.indicatorContent(),
            shape = GaldemexThemeTokens.radius.indicatorShape(),
            scale = true,
        )
    }

    /**
     * The BoxWithConstraints receiver's constraints are not read. Width, inset and thickness all
     * come from theme tokens.
     */
    val BoxWithConstraintsContent: @Composable BoxWithConstraintsScope.() -> Unit = @Composable {
        val dividerColor = GaldemexThemeTokens.colors.dividerColor()
        val width = GaldemexThemeTokens.spaces.dividerSize().width()
        val thickness = GaldemexThemeTokens.borders.dividerThickness()
        // The vertical inset shortens the divider at its top and bottom ends.
        Divider(
            modifier =
                Modifier
                    .insetVertical(insetValues(GaldemexThemeTokens.spaces.dividerInset()))
                    .width(width),
            color = dividerColor,
            thickness = thickness,
        )
    }
}
