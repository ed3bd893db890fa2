/*
 * Draws a full-width horizontal rule whose thickness and color come from the theme tokens, with
 * the caller's modifier applied before the size is set.
 */
package com.galdemex.base.designsystem.components.lists

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun Divider(modifier: Modifier = Modifier) = with(GaldemexThemeTokens) {
    Box(
        modifier = modifier
            .height(spaces.small.div(8))
            .fillMaxWidth()
            .background(colors.ui.divider.color),
    )
}
