/*
 * Renders another SizedImage inside a circle by delegating to CircleIcon. Colors and the enabled
 * flag live in Compose state, so changing them after construction recomposes render. A null color
 * falls back to the theme's circleIcon defaults, which are read at render time.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

class CircleIconHolder(
    private val iconHolder: SizedImage,
    preferredSize: Dp = Dp.Unspecified,
    preferredCircleColor: Color? = null,
    preferredIconColor: Color? = null,
    preferredBorder: BorderStroke? = null,
    enabled: Boolean = true,
) : SizedImage(
    preferredSize = preferredSize,
) {
    var circleColor by mutableStateOf(preferredCircleColor)
    var iconColor by mutableStateOf(preferredIconColor)
    /**
     * Unlike the other properties, the border is fixed after construction.
     */
    val border by mutableStateOf(preferredBorder)
    var enabled by mutableStateOf(enabled)

    @Composable
    override fun render(
        modifier: Modifier,
    ) {
        // The enabled flag is passed to CircleIcon as its selected argument.
        CircleIcon(
            iconHolder = iconHolder,
            modifier = modifier,
            backgroundColor = circleColor
                ?: GaldemexThemeTokens.colors.components.circleIcon.default.background,
            contentColor = iconColor
                ?: GaldemexThemeTokens.colors.components.circleIcon.default.icon,
            border = border,
            selected = enabled
        )
    }
}
