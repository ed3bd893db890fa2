/*
 * Builds the design system's toggle and icon buttons in Jetpack Compose. Every public entry point
 * turns a ButtonTextColor style into a ButtonColorSet from ThemeTokens and then hands off to a
 * renderer. ToggleButton hands off to DSButton with computed sizing. The two DSToggleButton
 * overloads hand off to either the icon-only toggle or DSToggleButtonWithText, and DSIconButton
 * hands off to a plain IconButton. The checked state is not stored here; callers own it, and the
 * DSToggleButton variants report the inverse of the checked value they were given. With text, the
 * inner icon button is made inert and hidden from accessibility, so the surrounding Row or Column
 * is the single toggle target.
 */
package com.galdemex.base.designsystem.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.components.images.SelectableIconHolder
import com.galdemex.base.designsystem.theme.ThemeTokens
import app.icons2.Placeholder
import icons.AllIcons as DSIcons
import icons2.AllIcons
import icons2.Regular as Outlined
import icons2.Solid as Filled
import palette.ButtonColorSet

/**
 * Text-and-image toggle that forwards everything to DSButton, with checked passed as the selected
 * flag. Padding, height, border, spacing and icon size come from helpers fed the style, the text
 * and isSmall. contentDescription defaults to the visible text, so a button with no text and no
 * description passes null.
 */
@Composable
fun ToggleButton(
    style: ButtonTextColor,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    image: SelectableIconHolder? = null,
    alignment: Alignment.Horizontal = Alignment.Start,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isSmall: Boolean = false,
    fillWidth: Boolean = false,
    contentDescription: String? = text,
) {
    // Only TextSecondary counts as the text style, and this flag feeds padding, spacing and
    // background.
    val isTextStyle = style == ButtonTextColor.TextSecondary
    // The when is an exhaustive expression over the enum, so adding a ButtonTextColor value stops
    // this and the three other copies below from compiling until the new value is mapped.
    val colors = when (style) {
        ButtonTextColor.Secondary -> ThemeTokens.colors.button.secondary
        ButtonTextColor.Tertiary -> ThemeTokens.colors.button.tertiary
        ButtonTextColor.TextSecondary -> ThemeTokens.colors.button.textSecondary
    }
    val verticalPadding = buttonVerticalPadding(isSmall)
    val horizontalPadding = buttonHorizontalPadding(isTextStyle, text, isSmall)
    val minHeight = buttonMinHeight(isSmall)
    val contentModifier = Modifier.buttonSizing(horizontalPadding, verticalPadding, minHeight)
    // The second argument is true for Secondary and Tertiary, which here is every style except
    // TextSecondary, so it is the inverse of isTextStyle.
    val borderWidth = buttonBorderWidth(
        isSmall,
        style == ButtonTextColor.Secondary || style == ButtonTextColor.Tertiary,
    )
    // Spacing takes the vertical padding computed above as an input, together with fillWidth and
    // the text.
    val contentSpacing = buttonContentSpacing(isTextStyle, fillWidth, isSmall, text, verticalPadding)
    val iconSize = buttonIconSize(text, isSmall)
    val hasBackground = buttonHasBackground(isTextStyle)
    // Arguments are positional up to contentDescription, so their order must match DSButton's
    // parameter list. fillWidth is applied only to the inner content modifier, not to the caller's
    // modifier.
    DSButton(
        colors,
        text,
        // The image follows the checked state of the button.
        image?.also { it.selected = checked },
        alignment,
        enabled,
        checked,
        isLoading,
        onClick,
        borderWidth,
        isSmall,
        hasBackground,
        modifier,
        if (fillWidth) contentModifier.fillMaxWidth() else contentModifier,
        contentSpacing,
        iconSize,
        contentDescription = contentDescription,
    )
}

/**
 * Toggle built from a single ImageVector that is used only for its name. The unchecked state draws
 * the entry of that name from the outlined set, and the checked state draws the one from the
 * filled set, so a name missing from a set shows the placeholder in that state. The two
 * descriptions let the icon-only form announce each state differently.
 */
@Composable
fun DSToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    imageVector: ImageVector,
    contentDescription: String,
    contentDescriptionChecked: String,
    style: ButtonTextColor,
    size: Dp = ThemeTokens.spaces.sizes.iconButton,
    text: String? = null,
    orientation: ButtonOrientation = ButtonOrientation.HORIZONTAL,
) {
    val colors = when (style) {
        ButtonTextColor.Secondary -> ThemeTokens.colors.button.secondary
        ButtonTextColor.Tertiary -> ThemeTokens.colors.button.tertiary
        ButtonTextColor.TextSecondary -> ThemeTokens.colors.button.textSecondary
    }
    // Icons are looked up by name in the matching icon set, falling back to a placeholder.
    val icon: @Composable () -> Unit = {
        Icon(
            imageVector = DSIcons.Outlined.AllIcons.firstOrNull { it.name == imageVector.name }
                ?: DSIcons.Outlined.Placeholder,
            contentDescription = contentDescription,
        )
    }
    // The checked fallback is also the outlined placeholder, so both states look the same when the
    // name is unknown.
    val checkedIcon: @Composable () -> Unit = {
        Icon(
            imageVector = DSIcons.Filled.AllIcons.firstOrNull { it.name == imageVector.name }
                ?: DSIcons.Outlined.Placeholder,
            contentDescription = contentDescriptionChecked,
        )
    }
    // With text, the whole colour set goes to the labelled variant, which also colours the label.
    // Without text, the bare icon button needs only the normal, selected and disabled colours.
    if (text != null) {
        DSToggleButtonWithText(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled,
            icon = icon,
            checkedIcon = checkedIcon,
            size = size,
            colors = colors,
            text = text,
            orientation = orientation,
        )
    } else {
        // The named colour arguments select the private overload, not this one.
        DSToggleButton(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled,
            icon = icon,
            checkedIcon = checkedIcon,
            size = size,
            color = colors.normal.color,
            checkedColor = colors.selected.color,
            disabledColor = colors.disabled.color,
        )
    }
}

/**
 * Same routing as the ImageVector variant, but with icon slots supplied by the caller. checkedIcon
 * defaults to icon, so passing one slot gives a toggle whose two states differ only by colour.
 */
@Composable
fun DSToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit,
    checkedIcon: @Composable () -> Unit = icon,
    size: Dp = ThemeTokens.spaces.sizes.iconButton,
    style: ButtonTextColor,
    text: String? = null,
    orientation: ButtonOrientation = ButtonOrientation.HORIZONTAL,
) {
    val colors = when (style) {
        ButtonTextColor.Secondary -> ThemeTokens.colors.button.secondary
        ButtonTextColor.Tertiary -> ThemeTokens.colors.button.tertiary
        ButtonTextColor.TextSecondary -> ThemeTokens.colors.button.textSecondary
    }
    if (text != null) {
        DSToggleButtonWithText(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled,
            icon = icon,
            checkedIcon = checkedIcon,
            size = size,
            colors = colors,
            text = text,
            orientation = orientation,
        )
    } else {
        DSToggleButton(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled,
            icon = icon,
            checkedIcon = checkedIcon,
            size = size,
            color = colors.normal.color,
            checkedColor = colors.selected.color,
            disabledColor = colors.disabled.color,
        )
    }
}

/**
 * Icon-only toggle that draws checkedIcon or icon according to checked and reports the inverse
 * through onCheckedChange.
 */
@Composable
private fun DSToggleButton(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit,
    checkedIcon: @Composable () -> Unit = icon,
    size: Dp = ThemeTokens.spaces.sizes.iconButton,
    color: Color,
    contentAlpha: Float = LocalContentAlpha.current,
    checkedColor: Color,
    disabledColor: Color,
) {
    // Both the click and the toggle pass `!checked`, ignoring the value toggleable offers. They
    // are remembered on `checked` as well as the callback, so a recomposed button never flips from
    // a stale state. A null `onCheckedChange` disables the button, so taps reach the surrounding
    // toggle.
    IconButton(
        onClick = remember(onCheckedChange, checked) { { onCheckedChange?.invoke(!checked) } },
        modifier = modifier
            .size(size)
            .toggleable(
                value = checked,
                enabled = enabled && onCheckedChange != null,
                role = Role.Button,
                onValueChange = remember(onCheckedChange, checked) {
                    { _: Boolean -> onCheckedChange?.invoke(!checked) }
                },
            ),
        enabled = enabled && onCheckedChange != null,
    ) {
        // Colour follows the plain enabled flag, not the null check, so the inert inner button of
        // a labelled toggle still shows checked colours. Disabled wins over checked: enabled=false
        // with checked=true gives disabledColor.
        val contentColor = if (enabled) {
            if (checked) checkedColor else color
        } else {
            disabledColor
        }
        // Providing the alpha captured from the caller replaces the one IconButton sets for a
        // disabled button. As a result the inert inner button is not dimmed, and the disabled look
        // comes from disabledColor alone.
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
            LocalContentAlpha provides contentAlpha,
        ) {
            if (checked) {
                checkedIcon()
            } else {
                icon()
            }
        }
    }
}

/**
 * Icon and label laid out as a Row or Column that is itself the toggleable element, so a tap
 * anywhere on it flips the state.
 */
@Composable
private fun DSToggleButtonWithText(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit,
    checkedIcon: @Composable () -> Unit = icon,
    size: Dp = ThemeTokens.spaces.sizes.iconButton,
    colors: ButtonColorSet,
    text: String,
    orientation: ButtonOrientation,
) {
    // Content shared by both orientations: the icon button first, then the label.
    val buttonComposable: @Composable () -> Unit = {
        // The surrounding row or column handles the toggle, so the inner button has no callback.
        DSToggleButton(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier
                .padding(end = ThemeTokens.spaces.iconTextGap)
                .semantics { invisibleToUser() },
            enabled = enabled,
            icon = icon,
            checkedIcon = checkedIcon,
            size = size,
            color = colors.normal.color,
            checkedColor = colors.selected.color,
            disabledColor = colors.disabled.color,
        )
        val textColor = if (enabled) {
            (if (checked) colors.selected else colors.normal).color
        } else {
            colors.disabled.color
        }
        CompositionLocalProvider(
            LocalContentColor provides textColor,
        ) {
            // The label takes its colour from LocalContentColor, chosen by the same rule as the
            // icon: disabled first, then selected or normal.
            Text(
                text = text,
                style = ThemeTokens.typography.label,
            )
        }
    }
    // Both branches use the same toggle and semantics setup and differ only in placing the
    // children in a Row or a Column.
    when (orientation) {
        ButtonOrientation.HORIZONTAL -> {
            // mergeDescendants folds the label into this node, so assistive tools see one button
            // carrying the label text and its toggle state. The icon is already hidden by
            // invisibleToUser.
            Row(
                modifier = modifier
                    .toggleable(
                        value = checked,
                        enabled = enabled,
                        role = Role.Button,
                        onValueChange = remember(onCheckedChange, checked) {
                            { _: Boolean -> onCheckedChange(!checked) }
                        },
                    )
                    .semantics(mergeDescendants = true) { },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    buttonComposable()
                },
            )
        }
        ButtonOrientation.VERTICAL -> {
            // Same toggle setup as the Row, with the icon stacked above the label and both
            // centred.
            Column(
                modifier = modifier
                    .toggleable(
                        value = checked,
                        enabled = enabled,
                        role = Role.Button,
                        onValueChange = remember(onCheckedChange, checked) {
                            { _: Boolean -> onCheckedChange(!checked) }
                        },
                    )
                    .semantics(mergeDescendants = true) { },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                content = {
                    buttonComposable()
                },
            )
        }
    }
}

/**
 * Plain click button with no checked state. `enabled` chooses between the normal and disabled
 * colours, and a disabled button ignores clicks.
 */
@Composable
fun DSIconButton(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    description: String,
    style: ButtonTextColor,
    enabled: Boolean = true,
    onClick: () -> Unit,
    size: Dp = ThemeTokens.spaces.sizes.iconButton,
) {
    // Only the normal and disabled colours are read here. The selected colour is not used by a
    // button without a checked state.
    val colors = when (style) {
        ButtonTextColor.Secondary -> ThemeTokens.colors.button.secondary
        ButtonTextColor.Tertiary -> ThemeTokens.colors.button.tertiary
        ButtonTextColor.TextSecondary -> ThemeTokens.colors.button.textSecondary
    }
    val tint = (if (enabled) colors.normal else colors.disabled).color
    // The inner IconButton is never told it is disabled; the enabled check lives in the click
    // lambda instead. The size is applied to the modifier here rather than inside the private
    // overload.
    DSIconButton(
        imageVector = imageVector,
        modifier = modifier.size(size),
        description = description,
        tint = tint,
        onClick = { if (enabled) onClick() },
    )
}

/**
 * Draws the icon with an explicit tint, which takes precedence over any LocalContentColor around
 * it.
 */
@Composable
private fun DSIconButton(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    description: String,
    tint: Color,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = description,
            tint = tint,
        )
    }
}
