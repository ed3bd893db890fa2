package com.galdemex.base.designsystem.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.components.images.SelectableIconHolder
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import palette.ButtonColorSet

private const val BACKGROUND_ALPHA = 0.12f

/**
 * A pill-shaped button of an optional image and an optional text. Its colour is the disabled one
 * while not [enabled], the selected one while [checked] and the normal one otherwise; the border
 * and a faint background take that colour too. While [isLoading] a spinner replaces the image.
 */
@Composable
internal fun DSButton(
    colors: ButtonColorSet,
    text: String?,
    image: SelectableIconHolder?,
    alignment: Alignment.Horizontal,
    enabled: Boolean,
    checked: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    borderWidth: Dp,
    isSmall: Boolean,
    hasBackground: Boolean,
    modifier: Modifier,
    contentModifier: Modifier,
    contentSpacing: Dp,
    iconSize: Dp,
    contentDescription: String? = text,
) {
    val color = when {
        !enabled -> colors.disabled.color
        checked -> colors.selected.color
        else -> colors.normal.color
    }
    val shape = GaldemexThemeTokens.radius.chipShape
    Box(
        modifier = modifier
            .clip(shape)
            .then(if (hasBackground) Modifier.background(color.copy(alpha = BACKGROUND_ALPHA), shape) else Modifier)
            .then(if (borderWidth > 0.dp) Modifier.border(borderWidth, color, shape) else Modifier)
            .clickable(enabled = enabled && !isLoading, role = Role.Button, onClick = onClick)
            .semantics {
                selected = checked
                if (contentDescription != null) this.contentDescription = contentDescription
            },
    ) {
        CompositionLocalProvider(LocalContentColor provides color) {
            Row(
                modifier = contentModifier,
                horizontalArrangement = Arrangement.spacedBy(contentSpacing, alignment),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(iconSize), color = color, strokeWidth = 2.dp)
                } else {
                    image?.render(Modifier.size(iconSize))
                }
                if (!text.isNullOrEmpty()) {
                    Text(
                        text = text,
                        color = color,
                        style = if (isSmall) GaldemexThemeTokens.typography.getButtonSmall() else GaldemexThemeTokens.typography.getButtonDefault(),
                    )
                }
            }
        }
    }
}

/** Small buttons take the extra-small step of vertical padding, others the small one. */
@Composable
internal fun buttonVerticalPadding(isSmall: Boolean): Dp =
    GaldemexThemeTokens.spaces.run { if (isSmall) XS else S }

/**
 * Text-style buttons have no horizontal padding, icon-only buttons the vertical padding, and
 * buttons with text the medium (small) or large step.
 */
@Composable
internal fun buttonHorizontalPadding(isTextStyle: Boolean, text: String?, isSmall: Boolean): Dp =
    GaldemexThemeTokens.spaces.run {
        when {
            isTextStyle -> 0.dp
            text.isNullOrEmpty() -> buttonVerticalPadding(isSmall)
            isSmall -> M
            else -> L
        }
    }

@Composable
internal fun buttonMinHeight(isSmall: Boolean): Dp = buttonMinSize(isLarge = !isSmall)

internal fun Modifier.buttonSizing(horizontalPadding: Dp, verticalPadding: Dp, minHeight: Dp): Modifier =
    buttonContentModifier(horizontalPadding, verticalPadding, minHeight)

/** Only outlined buttons get a border. */
@Composable
internal fun buttonBorderWidth(isSmall: Boolean, outlined: Boolean): Dp =
    if (outlined) buttonBorderThickness(isSmall, outlined = true) else 0.dp

/**
 * The gap between image and text: none without text, the extra-small step for text-style and
 * small buttons, the small step for full-width ones and the vertical padding otherwise.
 */
@Composable
internal fun buttonContentSpacing(
    isTextStyle: Boolean,
    fillWidth: Boolean,
    isSmall: Boolean,
    text: String?,
    verticalPadding: Dp,
): Dp = GaldemexThemeTokens.spaces.run {
    when {
        text.isNullOrEmpty() -> 0.dp
        isTextStyle || isSmall -> XS
        fillWidth -> S
        else -> verticalPadding
    }
}

/** Icons beside a text, and all icons of small buttons, take the small icon size. */
@Composable
internal fun buttonIconSize(text: String?, isSmall: Boolean): Dp =
    GaldemexThemeTokens.spaces.iconSize.run { if (isSmall || !text.isNullOrEmpty()) S else M }

internal fun buttonHasBackground(isTextStyle: Boolean): Boolean = !isTextStyle
