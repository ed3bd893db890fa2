/*
 * Draws the content first, then fills the whole draw area with color on top, so a translucent
 * color tints the content.
 */
package com.galdemex.base.designsystem.components.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Make overlay color on composable
 */
fun Modifier.overlay(
   color: Color
): Modifier = drawWithContent {
    drawContent()
    drawRect(
        brush = SolidColor(color), size = size
    )
}
