/*
 * Shows a 40dp circular spinner centered in a full-width box painted with the primary background,
 * taking its color and stroke width from theme tokens.
 */
package com.galdemex.terms.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.theme.ThemeTokens

@Composable
fun LoadingLayer() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeTokens.colors.background.primary.color),
        contentAlignment = Alignment.Center
    ) {
        // The size is hard-coded in dp rather than taken from ThemeTokens, so theme changes do not
        // resize the spinner.
        CircularProgressIndicator(
            modifier = Modifier.height(40.dp).width(40.dp),
            color = ThemeTokens.colors.progressIndicator,
            strokeWidth = ThemeTokens.spaces.strokeWidth
        )
    }
}
