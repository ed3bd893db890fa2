/*
 * Measures the four tagged children with the parent's constraints and uses their widths to choose
 * a row or a column. It then places them in a box that is always as wide as maxWidth. The first
 * element sits at the top left. The second element and one separator are placed only when the
 * second element has nonzero width and height, and the second element is always flush with the
 * right edge.
 */
package com.galdemex.base.designsystem.components.util

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

internal object RowToColumnMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Children are keyed by layout id, so a repeated id would overwrite the earlier child.
        val placeables = mutableMapOf<String, Placeable>()
        measurables.forEach { measurable ->
            placeables[measurable.layoutId as String] = measurable.measure(constraints = constraints)
        }
        val firstElementPlaceable = placeables["first_element"]
        val secondElementPlaceable = placeables["second_element"]
        val horizontalSeparatorPlaceable = placeables["horizontal_separator"]
        val verticalSeparatorPlaceable = placeables["vertical_separator"]

        // Example: with maxWidth 300, widths 200 + 80 + 10 = 290 fit, so the children form a row.
        // A first element of 220 gives 310 and switches the layout to a column.
        val isToColumn = firstElementPlaceable.width() + secondElementPlaceable.width() +
            horizontalSeparatorPlaceable.width() > constraints.maxWidth

        val wrapperWidth = constraints.maxWidth
        val wrapperHeight =
            if (isToColumn) {
                firstElementPlaceable.height() + secondElementPlaceable.height() + verticalSeparatorPlaceable.height()
            } else {
                // In a row, the separator's height is not counted.
                maxOf(firstElementPlaceable.height(), secondElementPlaceable.height())
            }
        return layout(wrapperWidth, wrapperHeight) {
            firstElementPlaceable?.placeRelative(x = 0, y = 0)
            if (secondElementPlaceable.height() != 0 && secondElementPlaceable.width() != 0) {
                if (isToColumn) {
                    verticalSeparatorPlaceable?.placeRelative(x = 0, y = firstElementPlaceable.height())
                } else {
                    // With a second element 80 wide and a separator 10 wide in 300, the separator
                    // lands at x = 210, just left of the second element at 220.
                    horizontalSeparatorPlaceable?.placeRelative(x = constraints.maxWidth - secondElementPlaceable.width() - horizontalSeparatorPlaceable.width(), y = 0)
                }
                if (isToColumn) {
                    secondElementPlaceable?.placeRelative(
                        x = constraints.maxWidth - secondElementPlaceable.width(),
                        y = firstElementPlaceable.height() + verticalSeparatorPlaceable.height(),
                    )
                } else {
                    secondElementPlaceable?.placeRelative(x = constraints.maxWidth - secondElementPlaceable.width(), y = 0)
                }
            }
        }
    }
}
