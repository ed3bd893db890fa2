package com.galdemex.base.designsystem.components.util

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.max

/**
 * Adds top padding based on where the composable sits in the window, so that it keeps a distance
 * of [maxTop] from the top of the window.
 */
fun Modifier.windowEdgePadding(
    maxTop: Int = 0,
    bottom: Int = 0,
    start: Int = 0,
    end: Int = 0
): Modifier = composed {
    // Density converts the pixel gap between maxTop and the window position into dp for the
    // padding.
    val density = LocalDensity.current
    // Held in state so that setting it from the positioning callback recomposes with the new top
    // padding.
    var statusBarTop by remember { mutableStateOf(0.dp) }
    val navBarBottom = with(density) { bottom.toDp() }
    val startEdge = with(density) { start.toDp() }
    val endEdge = with(density) { end.toDp() }

    // window position in pixels that the current one is compared against
    val windowInsetsPx: Pair<Float, Float>? by remember { mutableStateOf<Pair<Float, Float>?>(null) }
    val onStatusBarPositioned: (coordinates: LayoutCoordinates) -> Unit =
        { coordinates ->
            val currentWindowInsetsPx =
                Pair(coordinates.positionInWindow().x, coordinates.positionInWindow().y)
            if (windowInsetsPx != currentWindowInsetsPx) {
                // pad the top by whatever is missing between the window position and maxTop
                if (maxTop != 0 && windowInsetsPx?.second != currentWindowInsetsPx.second) {
                    statusBarTop = with(density) {
                        // maxTop is used as pixels: maxTop = 100 and y = 40px gives 60px, which is
                        // 30dp at density 2. Below maxTop the padding is 0.
                        max(0f, maxTop - currentWindowInsetsPx.second).coerceAtLeast(0f).toDp()
                    }
                }
            }
        }

    // The position is read before the padding is applied, so the padding added here does not move
    // the measured position.
    onGloballyPositioned(onStatusBarPositioned)
        .padding(
            start = startEdge,
            top = statusBarTop,
            end = endEdge,
            bottom = navBarBottom
        )
}
