/*
 * Draws one list row in Compose: a themed Surface around a row made of an optional start detail,
 * the title with its extra lines, and an optional end detail. A single interaction source feeds
 * both the row's click handling and a pressed flag. That flag drives the animated content color
 * and is also handed to the end detail. Before drawing, the detail holders are normalized on every
 * recomposition. Some are swapped for sized copies, while others have their fields set in place. A
 * click first flips a selection control end detail and then calls the listener.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galdemex.base.designsystem.components.lists

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.button.IconButtonHolder
import com.galdemex.base.designsystem.components.images.AvatarHolder
import com.galdemex.base.designsystem.components.images.CheckableIconHolder
import com.galdemex.base.designsystem.components.images.CoverHolder
import com.galdemex.base.designsystem.components.images.CoverStackHolder
import com.galdemex.base.designsystem.components.images.IconImageModel
import com.galdemex.base.designsystem.components.images.PageCoversHolder
import com.galdemex.base.designsystem.components.images.SelectableIconHolder
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.util.ContentComposable
import com.galdemex.base.designsystem.components.util.clickable
import com.galdemex.base.designsystem.components.util.placeholder
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import com.galdemex.base.designsystem.theme.util.rememberStateColor
import com.galdemex.base.designsystem.theme.util.rememberRippleTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import metatext.MetaTextHolder
import scaling.fontScaled
import app.selectioncontrol.holder.SelectionControlHolder

/**
 * A granular list item.
 * @param title the content text
 * @param modifier additional composable modifier
 * @param extraLines the extra lines that are shown below the [title]
 * @param startDetail the optional start detail. Do not make it clickable yourself, but use [onClick].
 * @param endDetail the optional end detail. A selection control is toggled when the item is clicked.
 * @param enabled enabled style
 * @param showPlaceholder show the item with placeholders
 * @param selected selected style
 * @param contentDescription optional accessibility description of the texts
 * @param onClick optional item click listener
 */
@Composable
fun ListItem(
    title: String,
    modifier: Modifier = Modifier,
    extraLines: ImmutableList<String> = persistentListOf(),
    startDetail: StartDetail? = null,
    endDetail: EndDetail? = null,
    enabled: Boolean = true,
    showPlaceholder: Boolean = false,
    selected: Boolean = false,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // Remembered so the same source lives across recompositions; the clickable modifier writes
    // press interactions into it, and collectIsPressedAsState reads them back.
    val interactionSource = remember { MutableInteractionSource() }
    // Read as a plain value, so each press or release recomposes the item and re-runs the color
    // choice and the end detail update.
    val isPressed = interactionSource.collectIsPressedAsState().value
    val listItemColors = GaldemexThemeTokens.colors.components.listItem
    val normalColor = listItemColors.normal.content
    val disabledColor = listItemColors.disabled.content
    val pressedColor = listItemColors.pressed.content
    val selectedColor = listItemColors.normal.content
    // rememberStateColor picks among the four state colors from the flags, and animateColorAsState
    // turns each change of that pick into a transition instead of a jump.
    val contentColor by animateColorAsState(
        targetValue = rememberStateColor(
            normalColor,
            pressedColor,
            selectedColor,
            disabledColor,
            selected = selected,
            pressed = isPressed,
            disabled = !enabled,
        ).value
    )
    // The whole item is clickable when it has a click listener or a selection control to toggle
    val isClickable = enabled && (onClick != null || endDetail is SelectionControlHolder)

    // The ripple theme is provided around the Surface, so the indication passed to clickable below
    // uses the list item ripple colors.
    CompositionLocalProvider(
        LocalRippleTheme provides rememberRippleTheme(GaldemexThemeTokens.colors.components.listItem.ripple)
    ) {
        // The caller's modifier comes first in the chain, so its size or padding constraints apply
        // before the full-width fill and the click area.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .recomposeHighlighter()
                .clickable(
                    interactionSource,
                    LocalIndication.current,
                    onClick = if (isClickable) {
                        { onListItemClick(onClick, endDetail) }
                    } else {
                        // When the item is disabled, or has neither a listener nor a selection
                        // control, null is passed as the handler instead of a no-op lambda.
                        null
                    },
                ),
            color = GaldemexThemeTokens.colors.components.listItem.normal.background,
            contentColor = contentColor,
        ) {
            // Top padding goes through fontScaled with a flag that is true only for a cover stack
            // start detail. Bottom padding is left unscaled, while the minimum height is scaled.
            val dimensions = GaldemexThemeTokens.dimensions
            Row(
                modifier = Modifier
                    .padding(
                        start = dimensions.spacingMedium,
                        top = dimensions.spacingSmall.fontScaled(startDetail is CoverStackHolder),
                        end = dimensions.spacingMedium,
                        bottom = dimensions.spacingSmall,
                    )
                    .defaultMinSize(minHeight = dimensions.listItemMinHeight.fontScaled()),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(dimensions.spacingMedium),
            ) {
                // The start detail is drawn first. The texts take weight 1f, so they fill whatever
                // width is left between the two details after the spacedBy gaps.
                StartDetail(startDetail, enabled, selected, showPlaceholder)
                // The description is attached only to the text block; the end detail is hidden
                // from accessibility below, so the texts carry what the row announces.
                val descriptionModifier = if (contentDescription != null) {
                    Modifier.semantics { this.contentDescription = contentDescription }
                } else {
                    Modifier
                }
                ListTexts(
                    title,
                    Modifier
                        .weight(1f, fill = true)
                        .then(descriptionModifier)
                        .placeholder(showPlaceholder),
                    extraLines,
                    enabled,
                    showPlaceholder,
                )
                // Receives the row's pressed flag, so a selection control can show the pressed
                // look while the whole row is held.
                EndDetail(endDetail, isPressed, enabled, selected, showPlaceholder)
            }
        }
    }
}

/**
 * Draws nothing for null. Otherwise it renders the normalized holder from listStartDetail, sized
 * by listDetailModifier and covered by the placeholder when requested.
 */
@Composable
private fun StartDetail(
    startDetail: StartDetail?,
    enabled: Boolean,
    selected: Boolean,
    showPlaceholder: Boolean,
) {
    if (startDetail != null) {
        listStartDetail(startDetail, enabled, selected)
            .render(
                modifier = Modifier
                    .listDetailModifier(startDetail)
                    .placeholder(showPlaceholder)
            )
    }
}

/**
 * The opt-in is needed for invisibleToUser. The end detail is hidden from accessibility because
 * the row click already toggles it, and it draws in the list detail content color.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun EndDetail(
    endDetail: EndDetail?,
    pressed: Boolean,
    enabled: Boolean,
    selected: Boolean,
    showPlaceholder: Boolean,
) {
    if (endDetail != null) {
        CompositionLocalProvider(
            LocalContentColor provides GaldemexThemeTokens.colors.components.listItem.detail.content
        ) {
            validatedVersion(endDetail, enabled, pressed, selected)
                .render(
                    modifier = Modifier
                        .listDetailModifier(endDetail)
                        .placeholder(showPlaceholder)
                        .semantics { invisibleToUser() }
                )
        }
    }
}

/**
 * Returns the checked state of a checkable holder, or null if the holder cannot be checked.
 */
fun checkedState(composableHolder: ContentComposable?): Boolean? =
    when (composableHolder) {
        is CheckableIconHolder -> composableHolder.checked
        is SelectionControlHolder -> composableHolder.checked
        else -> null
    }

/**
 * composed lets this Modifier extension read theme tokens during composition. For example, an
 * avatar whose preferred size matches none of large, medium or small is laid out at the medium
 * avatar size.
 */
private fun Modifier.listDetailModifier(holder: ContentComposable): Modifier =
    composed {
        when (holder) {
            is AvatarHolder -> {
                val avatarSize = holder.preferredSize
                val dimensions = GaldemexThemeTokens.dimensions
                // Only large, medium and small avatars keep their own size. Any other size is
                // laid out at medium.
                if (avatarSize == dimensions.avatar.large || avatarSize == dimensions.avatar.medium || avatarSize == dimensions.avatar.small) {
                    this.size(holder.preferredSize)
                } else {
                    this.size(dimensions.avatar.medium)
                }
            }
            is IconImageModel -> {
                // The box is iconSize.M plus spacingMedium, and spacingSmall padding is applied
                // inside it. The icon therefore gets M + spacingMedium − 2·spacingSmall on each
                // side.
                val dimensions = GaldemexThemeTokens.dimensions
                this
                    .size(dimensions.iconSize.M + dimensions.spacingMedium)
                    .padding(dimensions.spacingSmall)
            }
            is CoverHolder -> this.size(GaldemexThemeTokens.dimensions.cover.small)
            is CoverStackHolder -> this.size(GaldemexThemeTokens.dimensions.cover.small)
            is SelectableIconHolder -> {
                // Selectable icons keep a medium or small preferred size; any other size is forced
                // to the medium icon size.
                val iconSize = holder.preferredSize
                val dimensions = GaldemexThemeTokens.dimensions
                if (iconSize == dimensions.icon.medium || iconSize == dimensions.icon.small) {
                    this.size(holder.preferredSize)
                } else {
                    this.size(dimensions.icon.medium)
                }
            }
            else -> this
        }
    }

/**
 * Called during composition, so the in-place writes happen on every recomposition. Callers must
 * use the returned holder, because for copied types it is not the instance that was passed in.
 */
@Composable
private fun listStartDetail(
    startDetail: StartDetail,
    enabled: Boolean,
    selected: Boolean,
): StartDetail {
    var result = startDetail
    val dimensions = GaldemexThemeTokens.dimensions
    val coverSize = dimensions.cover.small
    val largeAvatar = dimensions.avatar.large
    val mediumAvatar = dimensions.avatar.medium
    // Cover, cover stack and avatar holders are replaced by copies. Icon and checkable holders are
    // mutated in place; static icons are drawn as they are. Any other type throws.
    when (startDetail) {
        is CoverHolder -> result = startDetail.copy(preferredSize = coverSize, enabled = enabled)
        is CoverStackHolder -> result = startDetail.copy(preferredSize = coverSize, enabled = enabled)
        is AvatarHolder -> {
            // Example: a small avatar is copied at the medium size. listDetailModifier then sees
            // medium, so a start avatar never reaches its small branch.
            val avatarSize = startDetail.preferredSize
            result = startDetail.copy(
                preferredSize = if (avatarSize == largeAvatar || avatarSize == mediumAvatar) startDetail.preferredSize else mediumAvatar,
                enabled = enabled,
            )
        }
        is IconImageModel -> startDetail.enabled = enabled
        is CheckableIconHolder -> startDetail.checked = selected
        is SelectableIconHolder, is PageCoversHolder, is StaticIconHolder -> Unit
        else -> throw RuntimeException("Invalid start detail")
    }
    // The result is the original instance unless one of the copy branches replaced it.
    return result
}

/**
 * The selection control is flipped before onClick runs. A listener reading the control's state
 * therefore runs after onCheckedChange has been asked for the new value.
 */
private fun onListItemClick(onClick: (() -> Unit)?, endDetail: EndDetail?) {
    if (endDetail is SelectionControlHolder) {
        // checked was set to selected during the last composition. Example: selected = false sends
        // true, and the control only changes on screen once the caller recomposes with selected =
        // true.
        endDetail.onCheckedChange?.invoke(!endDetail.checked)
    }
    onClick?.invoke()
}

/**
 * Writes list-specific state straight into the caller's holder and returns that same instance. It
 * throws for any end detail type not listed here.
 */
@Composable
private fun validatedVersion(
    endDetail: EndDetail,
    enabled: Boolean,
    pressed: Boolean,
    selected: Boolean,
): EndDetail {
    when (endDetail) {
        is SelectionControlHolder -> {
            endDetail.enabled = enabled
            endDetail.checked = selected
            // pressed is only copied while enabled. A disabled control keeps whatever pressed
            // value it last had.
            if (enabled) {
                endDetail.pressed = pressed
            }
        }
        is MetaTextHolder -> endDetail.enabled = enabled
        is ButtonHolder -> {
            endDetail.enabled = enabled
            // Buttons are always forced to the small text-secondary style, whatever the caller
            // set.
            endDetail.small = true
            endDetail.preferredStyle = ButtonVariant.TextSecondary
        }
        is IconButtonHolder, is SelectableIconHolder -> Unit
        else -> throw RuntimeException("Invalid end detail")
    }
    // The same object is returned, so its field changes stay visible to anyone else holding that
    // holder.
    return endDetail
}
