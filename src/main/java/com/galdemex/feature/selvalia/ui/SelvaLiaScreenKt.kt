/*
 * Shows a draggable floating button that either opens a sheet or clears events, plus a drop target
 * for turning the debugger off by dragging the button onto it. Both composables report their
 * root-space bounds into one shared AnchorRectState: the drop target through setLastRect and the
 * button through updateVisibility. The drag handler shows the drop target at drag start and hides
 * it at drag end. At drag end it then reads visibleState to decide whether to call
 * onDisableDebugger. Drag deltas build up in two offset states that move the button away from its
 * bottom-end anchor.
 */
package com.galdemex.feature.selvalia.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntOffset
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.CircleIcon
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import icons2.Regular
import icons.AllIcons
import app.icons2.EnvelopeOpenText
import app.icons2.Trash
import app.icons2.TriangleExclamation
import app.icons2.Xmark
import kotlin.math.roundToInt

/**
 * Root composable that owns the drag state and the shared AnchorRectState, and turns the two flags
 * into one click action for the button.
 */
@Composable
fun SelvaLiaScreen(
    isDebuggerRunning: Boolean,
    hasNewEvents: Boolean,
    modifier: Modifier = Modifier,
    onDisableDebugger: () -> Unit,
    onOpenSheet: () -> Unit,
    onClearEvents: () -> Unit,
) {
    // Remembered so both children share the same instance across recompositions; its visibleState
    // drives both the drop target's scale and the drag-end check.
    val disableAreaState = remember { AnchorRectState() }
    // True only between drag start and drag end, so the drop target appears only while dragging.
    var showDisableArea by remember { mutableStateOf(false) }
    // Pixel offsets from the button's padded bottom-end position that are never reset, so the
    // button stays where the drag ended; for example, drags of -40 and -60 on x leave it 100 px
    // left.
    var offsetX by remember { mutableStateOf(0f) }
    var offsetY by remember { mutableStateOf(0f) }

    // The insets keep both the drop target and the button clear of the system bars.
    BoxWithConstraints(modifier = modifier.fillMaxSize().systemBarsPadding()) {
        DisableArea(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = GaldemexThemeTokens.dimensions.largeSpacing),
            disableAreaState = disableAreaState,
            visible = showDisableArea,
        )
        // Offset comes after padding, so dragging moves the button from its padded anchor rather
        // than changing the padding.
        val fabModifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(GaldemexThemeTokens.dimensions.mediumSpacing)
            .offset { IntOffset(offsetX.roundToInt(), offsetY.roundToInt()) }
            .pointerInput(Unit) {
                // The Unit key starts this detector once; the callbacks read and write delegated
                // state, so they see current values without restarting.
                detectDragGestures(
                    onDragStart = { showDisableArea = true },
                    onDragEnd = {
                        showDisableArea = false
                        // Releasing the FAB over the disable area turns the debugger off
                        if (disableAreaState.visibleState.value) {
                            onDisableDebugger()
                        }
                    },
                    onDrag = { change, dragAmount ->
                        change.consumeAllChanges()
                        offsetX += dragAmount.x
                        offsetY += dragAmount.y
                    },
                )
            }
            .onGloballyPositioned {
                // Runs on each placement of the button, including every drag frame, because the
                // offset moves it; bounds are in root coordinates, the same space as the drop
                // target's rect.
                disableAreaState.updateVisibility(
                    Rect(
                        it.positionInRoot().x,
                        it.positionInRoot().y,
                        it.positionInRoot().x + it.size.width,
                        it.positionInRoot().y + it.size.height,
                    ),
                )
            }
        // Keyed on both flags and both callbacks, so the lambda is rebuilt whenever any of them
        // changes.
        val onFabClick = remember(isDebuggerRunning, hasNewEvents, onClearEvents, onOpenSheet) {
            {
                // Running with no new events clears events; every other case opens the sheet, e.g.
                // running=false opens it whatever hasNewEvents is.
                if (isDebuggerRunning && !hasNewEvents) onClearEvents() else onOpenSheet()
            }
        }
        DebuggerFab(
            isDebuggerRunning = isDebuggerRunning,
            hasNewEvents = hasNewEvents,
            modifier = fabModifier,
            onClick = onFabClick,
        )
    }
}

@Composable
private fun DebuggerFab(
    isDebuggerRunning: Boolean,
    hasNewEvents: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Reduces to !isDebuggerRunning || !hasNewEvents, so the button hides only while the debugger
    // runs and new events exist.
    AnimatedVisibility(
        visible = !isDebuggerRunning || (isDebuggerRunning && !hasNewEvents),
        modifier = modifier,
        enter = scaleIn(),
        exit = scaleOut(),
    ) {
        // The 1.5x scale is applied at draw time, so the layout size reported for the drop check
        // stays unscaled.
        Button(
            onClick = onClick,
            modifier = Modifier.scale(1.5f),
            variant = ButtonVariant.Secondary,
            iconHolder = StaticIconHolder(
                when {
                    // A stopped debugger shows the open-envelope icon, matching the open-sheet
                    // action; a running one without new events shows the trash icon, matching
                    // clear-events.
                    !isDebuggerRunning -> AllIcons.Regular.EnvelopeOpenText
                    !hasNewEvents -> AllIcons.Regular.Trash
                    else -> AllIcons.Regular.TriangleExclamation
                },
            ),
        )
    }
}

// Drop target shown while the FAB is dragged; grows while the FAB is over it.
@Composable
private fun DisableArea(
    modifier: Modifier,
    disableAreaState: AnchorRectState,
    visible: Boolean,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Content leaves composition when hidden, so this holder is rebuilt each time the drop
        // target appears.
        val icon: SizedImage = remember { StaticIconHolder(AllIcons.Regular.Xmark) }
        CircleIcon(
            icon,
            Modifier
                .size(GaldemexThemeTokens.dimensions.iconSize.L)
                .scale(
                    animateFloatAsState(
                        targetValue = if (disableAreaState.visibleState.value) 1.3f else 1f,
                    ).value,
                )
                .onGloballyPositioned {
                    // Stores the drop target's root-space bounds in the shared state; it uses
                    // layout size, so the animated 1.3x scale does not enlarge the rect.
                    disableAreaState.setLastRect(
                        Rect(
                            it.positionInRoot().x,
                            it.positionInRoot().y,
                            it.positionInRoot().x + it.size.width,
                            it.positionInRoot().y + it.size.height,
                        ),
                    )
                },
            GaldemexThemeTokens.colors.background.copy(alpha = 0.7f),
            GaldemexThemeTokens.colors.textPrimary,
        )
    }
}
