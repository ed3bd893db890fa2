/*
 * Measures the content with the incoming constraints, then passes its width and height in dp to
 * onMeasured on every layout pass. Despite its name, position is the height.
 */
package com.galdemex.base.designsystem.components.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp

fun Modifier.onSizeMeasured(
    onMeasured: (size: Dp, position: Dp) -> Unit
) = this.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)

        val size = placeable.width.toDp()
        val position = placeable.height.toDp()

        onMeasured(size, position)

        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
