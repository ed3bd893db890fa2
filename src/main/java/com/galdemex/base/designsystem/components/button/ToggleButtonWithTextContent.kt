package com.galdemex.base.designsystem.components.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.images.SelectableIconHolder
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

/**
 * A toggle drawn as its icon and an optional label in one row, where a tap anywhere on the row
 * calls [onClick]. The icon shows its selected image and the accent colour while [checked]; while
 * [isLoading] a small spinner stands in for the icon and taps are ignored.
 */
@Composable
fun DSToggleButtonWithTextContent(
    textColor: ButtonTextColor,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String?,
    iconHolder: SelectableIconHolder,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    val palette = GaldemexThemeTokens.colors
    val color = when {
        !enabled -> palette.disabled
        checked -> palette.accent
        textColor == ButtonTextColor.Secondary -> palette.secondary01
        textColor == ButtonTextColor.Tertiary -> palette.primary02
        else -> palette.textSecondary
    }
    iconHolder.selected = checked
    Row(
        modifier = modifier.clickable(enabled = enabled && !isLoading, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides color) {
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(GaldemexThemeTokens.spaces.iconSize.M),
                    strokeWidth = GaldemexThemeTokens.spaces.progressStrokeWidth,
                    color = color,
                )
            } else {
                iconHolder.render(Modifier)
            }
            if (text != null) {
                Text(
                    text = text,
                    modifier = Modifier.padding(start = GaldemexThemeTokens.spaces.iconTextGap),
                    color = color,
                    style = GaldemexThemeTokens.typography.label,
                )
            }
        }
    }
}
