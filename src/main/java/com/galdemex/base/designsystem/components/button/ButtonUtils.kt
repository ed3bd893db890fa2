/*
 * Compose helpers that turn a button's flags (outlined, small, icon-only, text present, enabled)
 * into theme-token borders, paddings, minimum sizes and ripple extents. A modifier helper applies
 * padding and a minimum size together. Most of them read GaldemexThemeTokens, so they must run
 * inside composition.
 */
package com.galdemex.base.designsystem.components.button

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import app.spacing.insetSymmetric
import app.spacing.plusL
import app.spacing.plusS

/**
 * Outlined buttons get a thick border when small and a thin one otherwise; every filled button
 * uses regular, whatever its size.
 */
@Composable
internal fun buttonBorderThickness(small: Boolean, outlined: Boolean) = GaldemexThemeTokens.borders.run {
    when {
        outlined && small -> thick
        outlined -> thin
        else -> regular
    }
}

/**
 * Appends padding and then a minimum size to the receiver; minSize bounds both width and height,
 * so an icon-only button with zero side insets is at least minSize square.
 */
internal fun Modifier.buttonContentModifier(
    leftRightInsets: Dp,
    topBottomInsets: Dp,
    minSize: Dp
): Modifier {
    return this then Modifier.insetSymmetric(leftRightInsets, topBottomInsets).defaultMinSize(
        minWidth = minSize,
        minHeight = minSize
    )
}

/**
 * iconOnly is checked first, so it wins even when text is set. Null and "" both count as no text;
 * for example, an outlined button with "" gets spacingSmall.
 */
@Composable
internal fun buttonLeftRightInsets(iconOnly: Boolean, text: String?, outlined: Boolean): Dp {

    val noText = text.isNullOrEmpty()

    return GaldemexThemeTokens.spaces.run {
        when {
            iconOnly -> 0.dp
            noText && outlined -> spacingSmall
            noText && !outlined -> spacingMedium.plusS()
            outlined -> spacingLarge
            else -> spacingBase.plusL()
        }
    }
}

@Composable
internal fun buttonMinSize(isLarge: Boolean) =
    GaldemexThemeTokens.spaces.buttonMinSizes.run { if (isLarge) large else small }

/**
 * Only enabled, filled buttons get extra width. Unlike the inset helper, this tests text != null,
 * so "" with an icon yields spacingMedium; with null text, the caller's extra is used.
 */
@Composable
internal fun buttonRippleHorizontalExtra(
    enabled: Boolean,
    outlined: Boolean,
    hasIcon: Boolean,
    text: String?,
    extra: Dp
): Dp {
    return GaldemexThemeTokens.spaces.run {
        when {
            enabled && !outlined -> when {
                text != null && hasIcon -> spacingMedium
                text != null && !hasIcon -> spacingSmall
                else -> extra
            }
            else -> 0.dp
        }
    }
}

@Composable
internal fun buttonRippleVerticalExtra(text: String?, hasIcon: Boolean): Dp {
    return GaldemexThemeTokens.spaces.run {
        when {
            text != null && hasIcon -> spacingMedium
            else -> 0.dp
        }
    }
}

@Composable
internal fun buttonTopBottomInsets(iconOnly: Boolean): Dp {
    return GaldemexThemeTokens.spaces.run {
        when {
            iconOnly -> spacingSmall
            else -> spacingMedium.plusS()
        }
    }
}

@Composable
internal fun extendRipple(extend: Boolean) = extend
