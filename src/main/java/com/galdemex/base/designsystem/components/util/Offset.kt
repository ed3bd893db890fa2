package com.galdemex.base.designsystem.components.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import kotlin.math.roundToInt

/**
 * Apply a [x] multiplied by the width of the current composable and [y] multiplied by the height
 * of the current composable offset to get the offset for the composable that this modifier is applied to.
 * For example, if [x] = 0.5f and [y] = -0.25f, then we offset the composable that this modifier is applied to,
 * horizontally by half of the width and vertically by -0.25 times the height. For [x] =
 * -1 and [y] = 1 , it means the composable will be offset horizontally to the left by its
 * own width and downwards by its own height.
 */
fun Modifier.offset(x: Float = 0f, y: Float = 0f) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)

    val width = placeable.width
    val height = placeable.height

    // The layout keeps the measured size, so the offset only shifts drawing and neighbours do not
    // move.
    layout(width, height) {
        // place is not mirrored in right-to-left layouts. Results are rounded, e.g. width 101 with
        // x = 0.5 gives 51px.
        placeable.place(
            (width * x).roundToInt(),
            (height * y).roundToInt()
        )
    }
}
