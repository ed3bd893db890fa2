/*
 * Shows a bottom sheet inside a full-screen popup that slides in and out and can be dragged down
 * to dismiss it. ModalSheet decides whether the popup exists, PopupBody runs the slide animation
 * and draws the sheetContent layer behind the sheet, and SwipeableContent turns drags and nested
 * scrolls on the content's scroll state into an offset. The popup stays composed while either the
 * caller's visible flag or an internal flag set by the animated content is true, so hiding the
 * sheet first animates it out and only then removes the popup.
 */
package com.galdemex.base.designsystem.components.modals.bottomsheet.modalsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.galdemex.base.designsystem.theme.GaldemexTheme
import kotlin.math.roundToInt

@Composable
internal fun ModalSheet(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onDismiss: () -> Unit,
    shape: Shape = MaterialTheme.shapes.large.copy(
        bottomStart = CornerSize(0),
        bottomEnd = CornerSize(0)
    ),
    backgroundColor: Color = MaterialTheme.colors.surface,
    swipeEnabled: Boolean = true,
    popupEnabled: Boolean = true,
    sheetContent: @Composable BoxScope.(isVisible: Boolean) -> Unit = { isVisible ->
        with(ModalSheetDefaults) {
            // With popupEnabled false, the default Scrim gets emptyAction() in place of onDismiss.
            Scrim(isVisible, if (popupEnabled) onDismiss else emptyAction())
        }
    },
    content: @Composable ScrollStateHolder.() -> Unit
) {

    // True only while the animated content is composed. AnimatedVisibility keeps that content
    // during its exit animation, so the flag clears only after the slide-out ends.
    var internalSheetVisible by remember { mutableStateOf(false) }

    // When visible turns false, the sheet slides out for 150 ms, its content is disposed,
    // internalSheetVisible becomes false, and only then does this condition drop the popup.
    if (visible || internalSheetVisible) {
        FullScreenPopup(onDismiss = onDismiss) {
            PopupBody(
                isVisible = visible,
                sheetContent = sheetContent,
            ) {
                DisposableEffect(Unit) {
                    internalSheetVisible = true
                    onDispose {
                        internalSheetVisible = false
                    }
                }

                // Remembered inside the animated content, so each new showing of the sheet gets a
                // fresh holder. Its scrollState also goes to SwipeableContent, so drags and
                // content scrolling share one state.
                val scrollStateHolder = remember { ScrollStateHolderImpl() }

                // Both children are aligned to the bottom center and stacked, with the navigation
                // bar filler drawn last.
                BoxWithConstraints(contentAlignment = Alignment.BottomCenter) {
                    SwipeableContent(
                        isEnabled = swipeEnabled,
                        onDismiss = onDismiss,
                        scrollState = scrollStateHolder.scrollState,
                    ) {
                        Surface(
                            modifier = modifier.fillMaxWidth(),
                            shape = shape,
                            color = backgroundColor,
                        ) {
                            scrollStateHolder.content()
                        }
                    }

                    // Fills the navigation bar area below the sheet
                    val navigationBarHeight = with(LocalDensity.current) {
                        // getBottom gives pixels, so the density converts them to dp for the
                        // height modifier.
                        WindowInsets.navigationBars.getBottom(this).toDp()
                    }
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(navigationBarHeight)
                            .background(GaldemexTheme.colors.bottomSheet.background)
                    )
                }
            }
        }
    }
}

@Composable
private fun PopupBody(
    isVisible: Boolean,
    sheetContent: @Composable BoxScope.(isVisible: Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    // Starts false and is copied from isVisible one effect later, so the first frame sees false
    // and AnimatedVisibility runs the enter slide instead of appearing in place.
    var isPopupVisible by remember { mutableStateOf(false) }

    LaunchedEffect(isVisible) {
        isPopupVisible = isVisible
    }

    Box(
        Modifier.fillMaxSize()
    ) {
        // Given the animated flag, not isVisible, so this layer changes in step with the sheet.
        sheetContent(isPopupVisible)
        AnimatedVisibility(
            visible = isPopupVisible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .sheetContainer(),
            enter = slideInVertically(animationSpec = tween(150)) { it },
            exit = slideOutVertically(animationSpec = tween(150)) { it },
        ) {
            content()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SwipeableContent(
    isEnabled: Boolean,
    onDismiss: () -> Unit,
    scrollState: ScrollState,
    content: @Composable () -> Unit
) {
    // Starts at zero, so the first anchors map holds only 0f; after measuring, a 600 px sheet gets
    // anchors 0f to 0 (shown) and 600f to 600 (hidden).
    var size by remember { mutableStateOf(IntSize.Zero) }
    val swipeableState = rememberSwipeableState(0)
    val nestedScrollConnection = remember {
        SwipeableNestedScrollConnection(isEnabled, swipeableState, scrollState)
    }
    val anchors = remember(size) {
        mapOf(0f to 0, size.height.toFloat() to size.height)
    }
    val offset by swipeableState.offset
    // Both checks are needed: at rest on anchor 0 the progress fraction is also 1, and only the
    // offset test rules that case out.
    val isMoved = swipeableState.offset.value > 1f
    // For a 600 px sheet, this holds past about 480 px of drag, so dismissal starts before the
    // swipe settles.
    val isFarEnough = swipeableState.progress.fraction > 0.8f
    val shouldLevitateSheet = isMoved && isFarEnough

    // Keyed on the boolean, so onDismiss runs once each time the flag turns true, not on every
    // frame of the drag.
    LaunchedEffect(shouldLevitateSheet) {
        if (shouldLevitateSheet) onDismiss()
    }

    Box(
        Modifier
            .swipeable(
                state = swipeableState,
                anchors = anchors,
                orientation = Orientation.Vertical,
                enabled = isEnabled,
                thresholds = { _, _ ->
                    FractionalThreshold(0.3f)
                },
                resistance = SwipeableDefaults.resistanceConfig(anchors.keys, 0f, 0f),
            )
            .nestedScroll(nestedScrollConnection)
    ) {
        Box(
            Modifier
                .onSizeChanged { size = it }
                .offset { IntOffset(0, offset.roundToInt()) }
        ) {
            content()
        }
    }
}
