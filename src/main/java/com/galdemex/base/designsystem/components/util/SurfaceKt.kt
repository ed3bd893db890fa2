/*
 * Draws a design-system surface with shape, background, border, shadow and an optional click
 * handler whose ripple color and alpha the caller sets. The public Surface provides the ripple
 * theme and content color. It then either wraps the Material surface or falls back to the private
 * layered GaldemexSurface, passing the same ripple indication to both. The layered version stacks
 * boxes in a ConstraintLayout: an optional wider touch area, the background, an indication layer
 * below or above the content, and the content itself. Composition order decides which layer draws
 * on top.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galdemex.base.designsystem.components.util

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface as MaterialSurface
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.contentColorFor
import com.galdemex.base.designsystem.theme.DesignSystemTheme
import com.galdemex.base.designsystem.theme.util.rememberRippleTheme

/**
 * Every layer except the content box is stretched to the parent with fillToConstraints, so those
 * layers follow the content's size plus any negative margins. Children draw in the order they are
 * composed, which is why the clickable layer is emitted either before or after the content. All
 * clickables here receive the same interactionSource that the indication layer is given.
 */
@Composable
private fun GaldemexSurface(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    shape: Shape = RectangleShape,
    color: Color = DesignSystemTheme.colors.surfaceColor,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication?,
    horizontalOffset: Dp = 0.dp,
    verticalOffset: Dp = 0.dp,
    showIndicationInTouchArea: Boolean = true,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    drawClickableOnTop: Boolean = false,
    content: @Composable () -> Unit
) {
    // clip = false leaves the container unclipped, so layers pushed past its bounds by negative
    // margins are not cut off. Each layer clips to the shape on its own instead.
    ConstraintLayout(modifier = modifier.shadow(elevation = elevation, shape = shape, clip = false)) {
        val (backgroundRef, contentRef, clickableRef, touchAreaRef) = createRefs()

        // Clickable layer showing the indication; it spans the offsets only when requested
        val clickableModifier = Modifier
            .constrainAs(clickableRef) {
                // The margins are the negated offsets. With offsets of 6.dp horizontal and 4.dp
                // vertical, the margins become -6.dp at start and end and -4.dp at top and bottom,
                // so the layer spans 12.dp wider and 8.dp taller than the surface.
                if (showIndicationInTouchArea) {
                    top.linkTo(parent.top, margin = (verticalOffset.value * -1).dp)
                    bottom.linkTo(parent.bottom, margin = (verticalOffset.value * -1).dp)
                    start.linkTo(parent.start, margin = (horizontalOffset.value * -1).dp)
                    end.linkTo(parent.end, margin = (horizontalOffset.value * -1).dp)
                } else {
                    // Here the indication stays within the surface bounds, and any wider touch
                    // area is supplied by the separate box below.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                // fillToConstraints sizes the layer from the links above rather than from its own
                // content, which is empty.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            .clip(shape)
            .semantics(mergeDescendants = true) {}
            .clickable(interactionSource, indication, enabled, role = role, onClick = onClick)

        // Extends the touch area by the offsets without showing the indication there
        if (!showIndicationInTouchArea && (horizontalOffset.value != 0f || verticalOffset.value != 0f)) {
            // Composed only when the indication stays inside the surface and at least one offset
            // is non-zero. It passes a null indication, so its extra margin carries the click
            // without drawing a ripple, and it is composed first so it sits beneath every other
            // layer.
            Box(
                Modifier
                    .constrainAs(touchAreaRef) {
                        top.linkTo(parent.top, margin = (verticalOffset.value * -1).dp)
                        bottom.linkTo(parent.bottom, margin = (verticalOffset.value * -1).dp)
                        start.linkTo(parent.start, margin = (horizontalOffset.value * -1).dp)
                        end.linkTo(parent.end, margin = (horizontalOffset.value * -1).dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .clip(shape)
                    .clickable(interactionSource, null, enabled, role = role, onClick = onClick)
            )
        }

        // The background and the optional border follow the same shape, and the border uses the
        // given width and brush.
        Box(
            Modifier
                .constrainAs(backgroundRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clip(shape)
                .background(color)
                .then(if (border != null) Modifier.border(border.width, border.brush, shape) else Modifier)
        )

        // In this case the indication layer is composed before the content so its ripple appears
        // behind it. With a null onClick, neither indication layer is composed.
        if (!drawClickableOnTop && onClick != null) {
            Box(clickableModifier)
        }

        // The content box carries its own clickable with a null indication and is the only layer
        // given onClickLabel. animateContentSize animates content size changes, which also resize
        // the whole surface.
        Box(
            Modifier
                .constrainAs(contentRef) {}
                .clip(shape)
                .animateContentSize()
                .clickable(interactionSource, null, enabled, onClickLabel, role, onClick)
        ) {
            content()
        }

        // Composed last so the ripple draws over the content.
        if (drawClickableOnTop && onClick != null) {
            Box(clickableModifier)
        }
    }
}

/**
 * Uses the Material surface when there are no offsets and the clickable is on top. Otherwise it
 * uses the layered GaldemexSurface. Both share the same ripple indication.
 */
@Composable
public fun Surface(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    shape: Shape = RectangleShape,
    color: Color = DesignSystemTheme.colors.surfaceColor,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    rippleColor: Color = LocalRippleTheme.current.defaultColor(),
    rippleAlpha: Float = rippleColor.alpha,
    horizontalOffset: Dp = 0.dp,
    verticalOffset: Dp = 0.dp,
    showIndicationInTouchArea: Boolean = true,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    drawClickableOnTop: Boolean = true,
    content: @Composable () -> Unit
) {
    // Without offsets and with the clickable on top, the material surface is enough
    val useMaterialSurface = horizontalOffset == 0.dp && verticalOffset == 0.dp && drawClickableOnTop
    // rippleAlpha defaults to the alpha of rippleColor. Both values go to rememberRippleTheme, and
    // its result is provided as LocalRippleTheme for everything inside.
    val rippleTheme = rememberRippleTheme(rippleColor, rippleAlpha)
    // This bounded ripple tinted with rippleColor is the indication for both branches, so the
    // Material path and the layered path show the same ripple.
    val indication = rememberRipple(bounded = true, color = rippleColor)

    // contentColor is provided here rather than only passed to MaterialSurface, so content in the
    // layered branch can also read it from LocalContentColor.
    CompositionLocalProvider(
        LocalRippleTheme provides rippleTheme,
        LocalContentColor provides contentColor
    ) {
        // showIndicationInTouchArea is not passed in this branch, since it only changes the layout
        // when an offset is non-zero. The clickable is chained after shadow and clip on the
        // caller's modifier.
        if (useMaterialSurface) {
            MaterialSurface(
                modifier = modifier
                    .shadow(elevation = elevation, shape = shape, clip = false)
                    .clip(shape)
                    .clickable(interactionSource, indication, enabled, onClickLabel, role, onClick),
                shape = shape,
                color = color,
                contentColor = contentColor,
                border = border,
                elevation = elevation,
                content = content
            )
        } else {
            // Arguments are positional and must follow GaldemexSurface's parameter order. The
            // offsets (both Dp) and showIndicationInTouchArea/enabled/drawClickableOnTop (all
            // Boolean) would swap silently if reordered.
            GaldemexSurface(
                modifier,
                onClick,
                shape,
                color,
                border,
                elevation,
                interactionSource,
                indication,
                horizontalOffset,
                verticalOffset,
                showIndicationInTouchArea,
                enabled,
                onClickLabel,
                role,
                drawClickableOnTop,
                content
            )
        }
    }
}
