/*
 * Draws a panel of the given width with a half-transparent theme background and a border in the
 * primary text colour, and lists each string of texts as its own small label from the top-start
 * corner.
 */
package com.galdemex.designsystemdemo.pages.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.spacing.inset
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun MetadataFrame(
    width: Dp,
    texts: List<String> = emptyList(),
) {
    BoxWithConstraints(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .width(width)
            .background(GaldemexThemeTokens.colors.bgTheme.copy(alpha = 0.5f))
            .border(GaldemexThemeTokens.borders.smooth, GaldemexThemeTokens.colors.textPrimary)
    ) {
        Column {
            // Each string gets one inset Text, in list order; an empty list leaves only the
            // bordered background.
            texts.forEach {
                // Labels share the border's primary text colour, so text and frame match on any
                // theme.
                Text(
                    text = it,
                    modifier = Modifier.inset(GaldemexThemeTokens.spaces.XS),
                    style = GaldemexThemeTokens.typography.labelSmall,
                    color = GaldemexThemeTokens.colors.textPrimary
                )
            }
        }
    }
}
