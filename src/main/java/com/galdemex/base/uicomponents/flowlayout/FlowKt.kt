/*
 * Lays out composable children in rows that wrap to a new line when the next child would overflow
 * the width, and shows only up to a line limit. FlowRow and CollapsingFlowRow both call
 * FlowRowLayout. Its measure policy measures each child, groups the children into lines with
 * fitsInLine and flushLine, and hands the finished lines and their vertical offsets to
 * placementBlock. The line lists, offsets and running counters are mutable locals that the helpers
 * update in place, so flushLine must run for each finished line before the next child starts a new
 * one. The total line count is written into a FlowLayoutState, which rememberFlowRowState keeps
 * across saved-state restoration.
 */
package com.galdemex.base.uicomponents.flowlayout

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Saves the FlowLayoutState as a one-element list holding its MutableState<Int>; restore builds a
 * new FlowLayoutState and assigns that element back as its state.
 */
private val RowStateSaver = listSaver<FlowLayoutState, MutableState<Int>>(
    save = {
        it.state.run { listOf(this) }
    },
    restore = {
        FlowLayoutState().apply {
            it.run { state = get(0) }
        }
    },
)

/**
 * Passes the given maxLines as collapsedLines with an unbounded maxLines; FlowRowLayout reads
 * collapsedLines ?: maxLines, so the given value becomes the line limit.
 */
@Composable
fun CollapsingFlowRow(
    modifier: Modifier = Modifier,
    state: FlowLayoutState = FlowLayoutState(),
    maxLines: Int = Int.MAX_VALUE,
    lineSpacing: Dp = 0.dp,
    itemSpacing: Dp = 0.dp,
    horizontalPadding: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable () -> Unit,
) = FlowRowLayout(
    modifier = modifier,
    state = state,
    maxLines = Int.MAX_VALUE,
    collapsedLines = maxLines,
    lineSpacing = lineSpacing,
    itemSpacing = itemSpacing,
    horizontalPadding = horizontalPadding,
    content = content,
    contentPadding = contentPadding,
)

/**
 * collapsedLines is null here, so maxLines alone is the line limit.
 */
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    state: FlowLayoutState = FlowLayoutState(),
    maxLines: Int = Int.MAX_VALUE,
    lineSpacing: Dp = 0.dp,
    itemSpacing: Dp = 0.dp,
    horizontalPadding: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable () -> Unit,
) = FlowRowLayout(
    modifier = modifier,
    state = state,
    maxLines = maxLines,
    collapsedLines = null,
    lineSpacing = lineSpacing,
    itemSpacing = itemSpacing,
    horizontalPadding = horizontalPadding,
    content = content,
    contentPadding = contentPadding,
)

@Composable
private fun FlowRowLayout(
    modifier: Modifier = Modifier,
    state: FlowLayoutState = FlowLayoutState(),
    maxLines: Int = Int.MAX_VALUE,
    collapsedLines: Int? = null,
    lineSpacing: Dp = 0.dp,
    itemSpacing: Dp = 0.dp,
    horizontalPadding: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable () -> Unit,
) {
    // placementBlock mirrors positions itself for RTL, because place() uses raw coordinates
    // without flipping them.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Horizontal padding sits outside animateContentSize, so it narrows the width the layout
    // receives and is not part of the animated size; the spring (damping 0.75, stiffness 1500)
    // animates size changes such as a change in the number of counted lines.
    val animatedContentModifier = modifier
        .padding(horizontal = horizontalPadding)
        .animateContentSize(
            spring(
                0.75f,
                1500f,
            ),
        )
    Layout(content = content, modifier = animatedContentModifier, measurePolicy = object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraintsValue: Constraints,
        ): MeasureResult {
            val measureScope = this
            val linesContent = mutableListOf<List<Placeable>>()
            val linesOffsets = mutableListOf<Int>()
            // These IntRef boxes let fitsInLine and flushLine update the running height, the
            // current line's height and the current line's width in place.
            val heightAccum = Ref.IntRef()
            val lineHeight = Ref.IntRef()
            val currentLine = mutableListOf<Placeable>()
            val maxWidth = Ref.IntRef()
            val lineWidth = Ref.IntRef()

            // Children get only the row's maximum width, with zero minimums and unbounded height,
            // so one child can be at most as wide as a whole line.
            val constraints = Constraints(maxWidth = constraintsValue.maxWidth)

            measurables.forEach { measurable ->
                val placeable = measurable.measure(constraints)
                // An empty line always accepts the child, so every line holds at least one item.
                val fits = fitsInLine(
                    currentLine,
                    lineWidth,
                    measureScope,
                    itemSpacing,
                    constraintsValue,
                    placeable,
                )
                // Closes the current line before this child starts a new one; flushLine also
                // resets lineWidth and lineHeight to zero.
                if (!fits) {
                    flushLine(
                        lines = linesContent,
                        heightAccumulator = heightAccum,
                        measureScope = measureScope,
                        contentPadding = contentPadding,
                        maxLines = collapsedLines ?: maxLines,
                        lineSpacing = lineSpacing,
                        lineBuilder = currentLine,
                        lineInitialOffset = linesOffsets,
                        heightValue = lineHeight,
                        maxWidth = maxWidth,
                        lineWidth = lineWidth,
                    )
                }
                // Spacing is counted only between items, never before the first; widths 30 and 40
                // with 8px spacing give a lineWidth of 78.
                if (currentLine.isNotEmpty()) {
                    lineWidth.element += itemSpacing.roundToPx()
                }
                currentLine += placeable
                lineWidth.element += placeable.width
                lineHeight.element = max(lineHeight.element, placeable.height)
            }
            // The loop never closes the last line, so it is flushed here; with no children nothing
            // is flushed and the height is only the bottom padding.
            if (currentLine.isNotEmpty())
                flushLine(
                    lines = linesContent,
                    heightAccumulator = heightAccum,
                    measureScope = measureScope,
                    contentPadding = contentPadding,
                    maxLines = collapsedLines ?: maxLines,
                    lineSpacing = lineSpacing,
                    lineBuilder = currentLine,
                    lineInitialOffset = linesOffsets,
                    heightValue = lineHeight,
                    maxWidth = maxWidth,
                    lineWidth = lineWidth,
                )
            // Counts every line built, including those past the limit that are never placed; five
            // lines with a limit of two store 5.
            state.state.value = linesContent.size.toInt()
            // Width is always the incoming maximum width. Height is the accumulated height of the
            // counted lines plus the bottom padding. Only the top and bottom of contentPadding are
            // used here.
            return measureScope.layout(
                constraintsValue.maxWidth,
                heightAccum.element + contentPadding.calculateBottomPadding().roundToPx(),
                placementBlock = placementBlock(
                    linesContent,
                    collapsedLines ?: maxLines,
                    measureScope,
                    isRtl,
                    itemSpacing,
                    constraintsValue,
                    linesOffsets,
                ),
            )
        }
    })
}

/**
 * Returns a FlowLayoutState that is restored through RowStateSaver after saved-state restoration.
 */
@Composable
fun rememberFlowRowState(): FlowLayoutState = rememberSaveable(saver = RowStateSaver) {
    FlowLayoutState()
}

/**
 * True when the line is empty, or when the current width plus one spacing plus the new child still
 * fits; a width of 78, spacing of 8 and a child of 14 fit exactly into 100.
 */
private fun fitsInLine(
    list: MutableList<Placeable>,
    lineWidth: Ref.IntRef,
    density: MeasureScope,
    spacing: Dp,
    constraintsValue: Constraints,
    placeable: Placeable,
): Boolean {
    return list.isEmpty() || (
        lineWidth.element + with(density) { spacing.roundToPx() } + placeable.width <=
            constraintsValue.maxWidth
        )
}

private fun flushLine(
    lines: MutableList<List<Placeable>>,
    heightAccumulator: Ref.IntRef,
    measureScope: MeasureScope,
    contentPadding: PaddingValues,
    maxLines: Int?,
    lineSpacing: Dp,
    lineBuilder: MutableList<Placeable>,
    lineInitialOffset: MutableList<Int>,
    heightValue: Ref.IntRef,
    maxWidth: Ref.IntRef,
    lineWidth: Ref.IntRef,
) {
    // Top padding is added once, before the first line.
    if (lines.isEmpty()) {
        heightAccumulator.element += with(measureScope) { contentPadding.calculateTopPadding().roundToPx() }
    }

    // Spacing comes before each line after the first, up to the limit; lines past the limit get
    // none.
    if (lines.isNotEmpty() && (maxLines == null || lines.size < maxLines)) {
        heightAccumulator.element += with(measureScope) { lineSpacing.roundToPx() }
    }

    // Copies the builder, because it is cleared below and reused for the next line.
    lines.add(lineBuilder.toList())
    // A line's y position is the height accumulated before its own height is added.
    lineInitialOffset.add(heightAccumulator.element)

    // Lines past the collapsed limit add no height.
    if (maxLines == null || lines.size <= maxLines) heightAccumulator.element += heightValue.element
    maxWidth.element = max(maxWidth.element, lineWidth.element)
    lineBuilder.clear()
    lineWidth.element = 0
    heightValue.element = 0
}

/**
 * Only the first maxLines lines are placed, so lines measured past the limit stay unplaced.
 */
private fun placementBlock(
    lines: List<List<Placeable>>,
    maxLines: Int,
    measureScope: MeasureScope,
    isRtl: Boolean,
    itemSpacing: Dp,
    constraintsValue: Constraints,
    lineInitialOffset: List<Int>,
) = { placeableScope: Placeable.PlacementScope ->
    val spacingInPx = with(measureScope) { itemSpacing.roundToPx() }
    lines.take(maxLines).forEachIndexed { lineIndex, line ->

        val horizontalOffset = IntArray(line.count())
        // Each slot is the item width plus spacing on one side: after every item but the last in
        // LTR, and for every item but the first in RTL. So a line of n items spans its widths plus
        // (n-1) spacings.
        val width = IntArray(line.count()) { index ->
            val spacing = if (isRtl && index > 0 || !isRtl && index < line.lastIndex) {
                spacingInPx
            } else {
                0
            }
            line[index].width + spacing
        }

        // In LTR, offsets are running sums from 0; widths 20 and 30 with spacing 5 give slots 25
        // and 30 and offsets 0 and 25.
        if (!isRtl) {
            var offset = 0
            line.indices.forEach { index ->
                horizontalOffset[index] = offset
                offset += width[index]
            }
        } else {
            // Right-to-left: the line ends at the right edge, items are placed from last to first.
            var offset = constraintsValue.maxWidth - width.sum()
            // With the same items and a width of 100, the RTL slots are 20 and 35 and the start is
            // 45, so item 1 sits at 45 and item 0 at 80, ending at 100.
            line.indices.reversed().forEach { index ->
                horizontalOffset[index] = offset
                offset += width[index]
            }
        }

        line.indices.forEach { x ->
            with(placeableScope) {
                // The y position is the offset that flushLine recorded for this line's index.
                line[x].place(
                    horizontalOffset[x],
                    lineInitialOffset[lineIndex],
                )
            }
        }
    }
}
