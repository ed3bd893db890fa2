/*
 * Renders the current snackbar through Material's SnackbarHost, either fixed in place or draggable
 * sideways to dismiss, chosen by the swipeable flag. In the swipeable host, the measured host
 * width sets the left and right swipe anchors. The swipe state's pixel offset is converted to dp
 * and applied to the snackbar. Settling on a side anchor dismisses the snackbar and snaps the
 * state back to centre.
 */
package com.galdemex.base.designsystem.components.snackbar

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHost as MaterialSnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import kotlinx.coroutines.launch

/**
 * A snackbar host that can optionally be swiped away.
 */
@Composable
fun SnackbarHost(
    modifier: Modifier = Modifier,
    swipeable: Boolean = true,
    snackbarHostState: SnackbarHostState
) {
    if (swipeable) {
        SwipeableSnackbarHost(snackbarHostState, modifier)
    } else {
        StaticSnackbarHost(modifier, snackbarHostState)
    }
}

@Composable
private fun StaticSnackbarHost(
    modifier: Modifier,
    snackbarHostState: SnackbarHostState
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .recomposeHighlighter()
    ) {
        MaterialSnackbarHost(
            hostState = snackbarHostState,
            snackbar = { snackbarData -> Snackbar(snackbarData) }
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SwipeableSnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier,
) {
    val scope = rememberCoroutineScope()
    val currentSnackbarData = snackbarHostState.currentSnackbarData
    // Because of this early return, the remembered size and swipe state below are dropped while no
    // snackbar is shown and start fresh for the next one.
    if (currentSnackbarData == null) return

    var snackBarSize by remember { mutableStateOf(Size.Zero) }
    val dismissState = rememberSwipeableState(SwipeDismissState.Initial)
    // Anchors sit at plus and minus the measured width, e.g. a 1080 px host gives -1080, 0 and
    // 1080; the 1f fallback keeps the three anchors distinct before measurement.
    val offset = remember(snackBarSize) {
        snackBarSize.width.let {
            if (it == 0f) {
                // Fall back to 1f while the snackbar has not been measured yet
                1f
            } else {
                it
            }
        }
    }
    // The effect is in composition only while the swipe animates, so onDispose runs once the
    // animation stops and checks where it settled.
    if (dismissState.isAnimationRunning) {
        DisposableEffect(Unit) {
            onDispose {
                when (dismissState.currentValue) {
                    SwipeDismissState.Left,
                    SwipeDismissState.Right -> {
                        snackbarHostState.currentSnackbarData?.dismiss()
                        // Resetting to the centre anchor keeps the next snackbar from being drawn
                        // offset.
                        scope.launch { dismissState.snapTo(SwipeDismissState.Initial) }
                    }
                    else -> Unit
                }
            }
        }
    }

    // The swipe state tracks pixels while Modifier.offset takes dp, so the current density
    // converts it.
    val dpOffset = with(LocalDensity.current) { dismissState.offset.value.toDp() }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .recomposeHighlighter()
    ) {
        MaterialSnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .onSizeChanged {
                    // A new size re-keys the remembered offset above, which updates the anchors.
                    snackBarSize = Size(it.width.toFloat(), it.height.toFloat())
                }
                .swipeable(
                    state = dismissState,
                    anchors = mapOf(
                        -offset to SwipeDismissState.Left,
                        0f to SwipeDismissState.Initial,
                        offset to SwipeDismissState.Right,
                    ),
                    orientation = Orientation.Horizontal
                ),
            snackbar = { snackbarData ->
                Snackbar(
                    snackbarData,
                    modifier = Modifier.offset(dpOffset)
                )
            },
        )
    }
}
