/*
 * Shows a first and optional second composable side by side, or stacked when they don't fit, by
 * tagging each slot and two separators with a string layout id that RowToColumnMeasurePolicy
 * reads.
 */
package com.galdemex.base.designsystem.components.util

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId

@Composable
fun RowToColumn(
    firstElement: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    secondElement: @Composable () -> Unit = {},
    horizontalSeparator: @Composable () -> Unit = {},
    verticalSeparator: @Composable () -> Unit = {},
) {
    Layout(
        content = {
            Box(Modifier.layoutId("first_element")) {
                firstElement()
            }
            Box(Modifier.layoutId("second_element")) {
                secondElement()
            }
            Box(Modifier.layoutId("horizontal_separator")) {
                horizontalSeparator()
            }
            Box(Modifier.layoutId("vertical_separator")) {
                verticalSeparator()
            }
        },
        modifier = modifier,
        measurePolicy = RowToColumnMeasurePolicy,
    )
}

/**
 * Null-safe sizes let the measure policy add up a missing slot as 0 by 0.
 */
internal fun Placeable?.width() = this?.width ?: 0
internal fun Placeable?.height() = this?.height ?: 0
