/*
 * Builds design-system chips from one private composable. ActionChip, ChoiceChip, FilterChip and
 * SimpleChip each fix an ItemKind and forward to Chip. Chip picks the shape, size and base
 * semantic colors from the kind and flags, then hands those colors to conditionalState along with
 * the selected, pressed and disabled flags. The resulting colors are animated, and the content
 * color is provided through LocalContentColor so that ChipLabel text picks it up. The pressed
 * state comes from the same interaction source that Surface receives, so touches on the surface
 * drive the color changes.
 */
package app.settings3

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.modifiers.bigChipSize
import app.modifiers.chipSize
import app.modifiers.toLabelHeight
import app.theme.SemanticColor
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.ThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalState
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter

/**
 * Action chips are never selected and never big, so only enabled, icon, display size and the click
 * handler vary.
 */
@Composable
public fun ActionChip(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: SizedImage? = null,
    displaySize: DisplaySize = DisplaySize.Regular,
    onClick: () -> Unit,
) = Chip(
    text = text,
    itemKind = ItemKind.Action,
    icon = icon,
    enabled = enabled,
    selected = false,
    modifier = modifier,
    isBig = false,
    displaySize = displaySize,
    onClick = onClick
)

/** chips can be of 4 kinds
 * 1. Simple - chips not clickable and not selectable
 * 2. Action - chips executing actions when clicked, like a button.
 * 3. Choice - chips representing one of a set of choices - allows selection.
 * 4. Filter - chips representing one of a set of filters - allows selection.
 * A chip can also be big, in which case the icon is mandatory and the label is shown below it.
 * */
@Composable
private fun Chip(
    text: String,
    itemKind: ItemKind,
    icon: SizedImage?,
    enabled: Boolean,
    selected: Boolean,
    modifier: Modifier = Modifier,
    isBig: Boolean = false,
    displaySize: DisplaySize = DisplaySize.Regular,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)?,
) {
    // Big chips use the bigChip radius and all others use the chip radius, whatever their kind or
    // display size.
    val shape = if (isBig) ThemeTokens.radius.bigChip else ThemeTokens.radius.chip

    // error() throws an IllegalStateException during composition. Of the wrappers, only FilterChip
    // can pass isBig as true, so only a big FilterChip with no icon reaches this.
    if (isBig && icon == null) error("In big chips the icon is mandatory")
    // Reading .value makes Chip recompose whenever the press state of the shared interaction
    // source changes.
    val isPressed = interactionSource.collectIsPressedAsState().value
    // Big chips ignore displaySize for their size. Regular chips get medium spacing, and any other
    // display size gets small spacing, all at the same chipHeight.
    val chipSizeModifier = if (isBig) {
        Modifier.bigChipSize(ThemeTokens.spaces.chipHeight)
    } else {
        if (displaySize == DisplaySize.Regular) Modifier.chipSize(
            spacing = ThemeTokens.spaces.medium,
            height = ThemeTokens.spaces.chipHeight
        ) else Modifier.chipSize(
            spacing = ThemeTokens.spaces.small,
            height = ThemeTokens.spaces.chipHeight
        )
    }

    val color = ThemeTokens.colors.components.chip

    // Only Simple chips start from selectedChoice. Action, Choice and Filter chips all use
    // color.disabled as the base background passed to conditionalState.
    val background: SemanticColor = when (itemKind) {
        ItemKind.Simple -> color.selectedChoice
        else -> color.disabled
    }
    val iconTint: SemanticColor
    // Filter chips get the selectedFilter tint and every other kind gets read, again only as input
    // to conditionalState.
    iconTint = when (itemKind) {
        ItemKind.Filter -> color.selectedFilter
        else -> color.read
    }

    val border: SemanticColor = color.unselected
    val ripple: SemanticColor = color.press
    // The flags are passed alongside the base colors. Disabled is the inverse of enabled, so a
    // disabled chip has enabled set to false.
    val conditionalStates = conditionalState(
        background,
        iconTint,
        border,
        ripple,
        selected = selected,
        pressed = isPressed,
        disabled = !enabled
    )


    // When a flag changes, for example on a press, the new content color is animated to rather
    // than swapped in at once. The background and border colors are animated the same way.
    val colorContent = animateColorAsState(conditionalStates.value.content).value

    val colorBackground = animateColorAsState(conditionalStates.value.background).value

// <-------------------------------------------->
// <------------ Actual element ---------------->
// <-------------------------------------------->

    CompositionLocalProvider(LocalContentColor provides colorContent) {
        // The caller's modifier goes on this column, not on the surface, so it wraps both the
        // surface and, for big chips, the label below it.
        Column(
            modifier = modifier.recomposeHighlighter(),
            verticalArrangement = Arrangement.spacedBy(ThemeTokens.spaces.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SimpleChip passes a null onClick here. The border is thinner for non-Regular display
            // sizes, and its color is animated inline from conditionalStates.
            Surface(
                onClick = onClick,
                shape = shape,
                color = colorBackground,
                contentColor = colorContent,
                rippleColor = color.indication,
                border = BorderStroke(
                    if (displaySize == DisplaySize.Regular) ThemeTokens.borderWidths.regular else ThemeTokens.borderWidths.small,
                    animateColorAsState(conditionalStates.value.border).value
                ),
                interactionSource = interactionSource,
                enabled = enabled,
            ) {
                // Inside the surface, this row holds the icon followed by the label, sized by the
                // modifier chosen earlier.
                Row(
                    modifier = chipSizeModifier,
                    horizontalArrangement = Arrangement.spacedBy(ThemeTokens.spaces.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (icon != null) {
                        // Big chips use the big icon size and others the regular one. The size is
                        // set on the passed SizedImage before it renders.
                        val iconSize = if (isBig) ThemeTokens.spaces.iconSizes.big else ThemeTokens.spaces.iconSizes.regular
                        icon.setCurrentSize(iconSize)
                        icon.render(Modifier)
                    }

                    // Non-big chips show their label inside the row, after the icon, in the
                    // requested display size.
                    if (!isBig) {
                        ChipLabel(text, displaySize = displaySize)
                    }
                }
            }

            // Big chips show the label below the surface, in the default display size
            if (isBig) {
                // No displaySize is passed, so the label under a big chip always uses the Regular
                // label style.
                ChipLabel(text)
            }
        }
    }
}


/**
 * Draws one line of text, capped in height by chipHeight converted with toLabelHeight and centered
 * in its box. The text color comes from LocalContentColor, which Chip sets to the animated content
 * color.
 */
@Composable
private fun ChipLabel(
    text: String,
    displaySize: DisplaySize = DisplaySize.Regular
) {
    BoxWithConstraints(
        modifier = Modifier.heightIn(max = ThemeTokens.spaces.chipHeight.toLabelHeight()), contentAlignment = Alignment.Center
    ) {

        // Regular uses the label style, and any other display size uses labelSmall.
        val sizeModifier = if (displaySize == DisplaySize.Regular) {
            ThemeTokens.typography.label
        } else ThemeTokens.typography.labelSmall

        Text(
            text = text, color = LocalContentColor.current, maxLines = 1, style = sizeModifier
        )
    }
}


/**
 * Choice chips pass their selected flag through and are never big.
 */
@Composable
public fun ChoiceChip(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    icon: SizedImage? = null,
    displaySize: DisplaySize = DisplaySize.Regular,
    onClick: () -> Unit,
) = Chip(
    text = text,
    itemKind = ItemKind.Choice,
    icon = icon,
    enabled = enabled,
    selected = selected,
    modifier = modifier,
    isBig = false,
    displaySize = displaySize,
    onClick = onClick
)


/**
 * FilterChip is the only wrapper that exposes isBig, and it requires the caller to supply
 * selected.
 */
@Composable
public fun FilterChip(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    displaySize: DisplaySize = DisplaySize.Regular,
    isBig: Boolean = false,
    icon: SizedImage? = null,
    onClick: () -> Unit,
) = Chip(
    text = text,
    itemKind = ItemKind.Filter,
    icon = icon,
    enabled = enabled,
    selected = selected,
    modifier = modifier,
    isBig = isBig,
    displaySize = displaySize,
    onClick = onClick
)


// Simple makes the chip not clickable and not selectable
@Composable
public fun SimpleChip(
    text: String,
    modifier: Modifier = Modifier,
    displaySize: DisplaySize = DisplaySize.Regular,
    icon: SizedImage? = null
) = Chip(
    text = text,
    itemKind = ItemKind.Simple,
    icon = icon,
    enabled = true,
    selected = false,
    modifier = modifier,
    isBig = false,
    displaySize = displaySize,
    onClick = null
)
