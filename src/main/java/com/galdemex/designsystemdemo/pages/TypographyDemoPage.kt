/*
 * Lists each named text style of the theme in a scrollable column, with one row per style that
 * shows the style's name drawn in that style.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import app.spacing.insetVertical

/**
 * Callers may pass their own LazyListState to read or drive the scroll position; by default one is
 * remembered across recompositions.
 */
@Composable
public fun TypographyDemoPage(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    val typography = GaldemexThemeTokens.typography.getNamedStyles()

    LazyColumn(
        modifier = modifier,
        state = state,
    ) {
        // Each style is its own lazy item, so rows are composed only near the viewport; an empty
        // style list shows nothing.
        typography.forEach { element ->
            item { TypographyRow(element) }
        }
    }
}

// Shows the style's name rendered in that style.
@Composable
private fun TypographyRow(
    typography: Pair<String, TextStyle>,
) {
    // The explicit textPrimary colour takes precedence over the style's own colour, so every row
    // shares one colour.
    Text(
        modifier = Modifier.insetVertical(GaldemexThemeTokens.spaces.verticalSpacing).fillMaxWidth(),
        text = typography.first,
        style = typography.second,
        color = GaldemexThemeTokens.colors.textPrimary
    )
}
