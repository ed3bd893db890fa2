/*
 * Lays out review emotion chips, each an icon chosen by numeric id beside a label, either as a
 * horizontally scrolling lazy row or as a wrapping flow of rows. EmotionsRow picks the mode: with
 * nested scrolling on it uses ChipHorizontalRow and hooks it to the hosting Android View's nested
 * scrolling; otherwise ChipVerticalGrid wraps chips into rows and, once the height runs out,
 * replaces the leftover chips with a "+N" label. The private helpers turn Compose scroll deltas,
 * consumed pixels and scroll sources into the integer forms used on the View side.
 */
package com.galdemex.base.uicomponents.review

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import app.icons.Boring
import app.icons.Confusing
import app.icons.Cozy
import app.icons.Funny
import app.icons.Heartwarming
import app.icons.Informative
import app.icons.Inspiring
import app.icons.Mindblowing
import app.icons.Motivating
import app.icons.PageTurner
import app.icons.Predictable
import app.icons.Romantic
import app.icons.Sad
import app.icons.Scary
import app.icons.ThoughtProvoking
import app.icons.Thrilling
import app.icons.Unpredictable
import app.icons.smartIcon
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import icons.AllIcons
import icons2.Emojis
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.abs
import kotlin.math.max

@Composable
fun ChipHorizontalRow(
    modifier: Modifier = Modifier,
    spacing: Dp,
    emotionList: ImmutableList<EmotionChipViewState>,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Each emotion becomes its own lazy item, in list order, so only chips scrolled into view
        // are composed.
        for (emotion in emotionList) {
            item {
                EmotionChip(
                    id = emotion.id,
                    name = emotion.name,
                )
            }
        }
    }
}

@Composable
fun ChipVerticalGrid(
    modifier: Modifier = Modifier,
    spacing: Dp,
    moreItemsView: @Composable (Int) -> Unit,
    content: @Composable () -> Unit,
) {
    SubcomposeLayout(modifier = modifier) { constraints ->

        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // Top-left corner for the next item; x advances along a row and resets to 0 when a row
        // wraps.
        var currentOrigin = IntOffset.Zero
        val spacingPx = spacing.toPx().toInt()

        val children = subcompose("content", content)

        val placeables = mutableListOf<Pair<Placeable, IntOffset>>()

        for (i in 0 until children.size) {
            val currentPlaceable = children[i].measure(looseConstraints)

            // Example: maxWidth 100, spacing 8, chips 40 wide: the second chip sits at x=48 and
            // ends at 88, while the third would start at 96 and end at 136, so it moves to a new
            // row.
            if (currentPlaceable.didOverflowWidth(currentOrigin, looseConstraints)) {
                // Top of the next row is this row's top plus this chip's height and one spacing.
                val nextRowY = currentOrigin.y + currentPlaceable.height + spacingPx
                // No room for another row: replace the remaining chips with the "more items" view
                if (currentPlaceable.height + nextRowY > looseConstraints.maxHeight) {
                    var moreItemsPlaceable: Placeable
                    do {
                        // Count of chips not shown: all children minus those already placed; each
                        // pass that drops a chip raises it by one.
                        val moreItemsNumber = children.size - placeables.size
                        // The count serves as the slot key, so each distinct count gets its own
                        // subcomposition.
                        val moreItemsComposables = subcompose(moreItemsNumber) {
                            moreItemsView(moreItemsNumber)
                        }
                        moreItemsPlaceable = moreItemsComposables[0].measure(looseConstraints)
                        val moreStringOverlaps = moreItemsPlaceable.didOverflowWidth(
                            currentOrigin,
                            looseConstraints,
                        )
                        if (moreStringOverlaps) {
                            // The "+N" label does not fit after the last chip, so that chip is
                            // dropped and its position reused; the loop repeats until the label
                            // fits or lands at x=0, where didOverflowWidth is always false.
                            currentOrigin = placeables.removeLast().second
                        }
                    } while (moreStringOverlaps)
                    placeables.add(moreItemsPlaceable to currentOrigin)
                    // No further children are measured; the label stands for all of them.
                    break
                }
                currentOrigin = currentOrigin.copy(x = 0, y = nextRowY)
            }

            placeables.add(currentPlaceable to currentOrigin)

            currentOrigin = currentOrigin.copy(
                x = currentOrigin.x + currentPlaceable.width + spacingPx,
            )
        }
        // Width is the rightmost edge of any placed item, raised to minWidth; with nothing placed
        // the edge counts as 0.
        val width = max(
            constraints.minWidth,
            placeables.maxOfOrNull { it.first.width + it.second.x } ?: 0,
        )

        // Height comes from the lowest bottom edge among the placed items.
        val height = max(
            constraints.minHeight,
            placeables.maxOfOrNull { it.first.height + it.second.y } ?: 0,
        )

        layout(width, height) {
            placeables.forEach { (placeable, pos) ->
                placeable.place(pos.x, pos.y)
            }
        }
    }
}

@Composable
private fun EmotionChip(id: Int, name: String) {
    val icon = getEmotionIcon(id)
    // Drawn as a plain icon and label row while the design-system SimpleChip is not in the build.
    Row(
        horizontalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.iconTextGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StaticIconHolder(
            imageVector = icon,
            multiColorIcon = true,
        ).render(Modifier)
        Text(text = name, style = GaldemexThemeTokens.typography.label)
    }
}

/**
 * Ids 2 to 19 each pick one emoji icon, with 18 built by the smartIcon() call; any other id,
 * including 0, 1 and anything above 19, falls back to PageTurner, which id 11 also uses.
 */
fun getEmotionIcon(id: Int): ImageVector {
    val icons = AllIcons.Emojis

    return when (id) {
        2 -> icons.Boring
        3 -> icons.Confusing
        4 -> icons.Cozy
        5 -> icons.Funny
        6 -> icons.Heartwarming
        7 -> icons.Informative
        8 -> icons.Inspiring
        9 -> icons.Mindblowing
        10 -> icons.Motivating
        11 -> icons.PageTurner
        12 -> icons.Predictable
        13 -> icons.Unpredictable
        14 -> icons.Romantic
        15 -> icons.Sad
        16 -> icons.Scary
        17 -> icons.ThoughtProvoking
        18 -> icons.smartIcon()
        19 -> icons.Thrilling
        else -> icons.PageTurner
    }
}

fun Placeable.didOverflowWidth(
    currentOrigin: IntOffset,
    contentConstraints: Constraints,
): Boolean {
    // The x > 0 test means a chip at the start of a row never counts as overflowing, so a chip
    // wider than maxWidth is still placed alone on its row instead of wrapping again and again.
    return currentOrigin.x > 0 && currentOrigin.x + width > contentConstraints.maxWidth
}

@Composable
fun EmotionsRow(
    modifier: Modifier = Modifier,
    emotionList: ImmutableList<EmotionChipViewState>,
    noPadding: Boolean = false,
    nestedScrollEnabled: Boolean = false,
) {
    // noPadding only affects the grid mode; the scrolling row always fills the width without the
    // theme padding.
    if (nestedScrollEnabled) {
        ChipHorizontalRow(
            modifier = modifier
                .nestedScroll(connection = rememberViewInteropNestedScrollConnection())
                .fillMaxWidth(),
            spacing = GaldemexThemeTokens.spaces.spacing,
            emotionList = emotionList,
        )
    } else {
        // Grid mode shows the number of hidden chips as plain "+N" text when rows run out of
        // height.
        ChipVerticalGrid(
            modifier = if (!noPadding) {
                modifier.fillMaxWidth().padding(GaldemexThemeTokens.spaces.padding)
            } else {
                modifier.fillMaxWidth()
            },
            spacing = GaldemexThemeTokens.spaces.spacing,
            moreItemsView = { moreItemsCount ->
                BasicText(text = "+$moreItemsCount")
            },
        ) {
            emotionList.forEach { item ->
                EmotionChip(id = item.id, name = item.name)
            }
        }
    }
}

// Maps a scroll delta to View scroll axes: 1 = horizontal, 2 = vertical.
private fun Offset.scrollAxes(): Int {
    // Bits combine per axis: a delta of (3.2, 0.2) gives 1 and (1, -4) gives 3; components under
    // half a pixel count as no movement.
    var axes = 0
    if (abs(x) >= 0.5f) {
        axes = axes or 1
    }
    if (abs(y) >= 0.5f) {
        axes = axes or 2
    }
    return axes
}

@Composable
fun rememberViewInteropNestedScrollConnection(
    view: View = LocalView.current,
): NestedScrollConnection = remember(view) {
    // Keyed on the view, so a new connection is made only when the hosting View changes across
    // recompositions.
    ViewNestedScrollConnection(view)
}

// Converts the pixels consumed by a View into an Offset that never goes past the original delta.
private fun toOffset(consumed: IntArray, originalOffset: Offset): Offset {
    // Throws IllegalArgumentException unless the array holds exactly two entries, x then y.
    require(consumed.size == 2)
    // Consumed pixels are negated before clamping: with an original x of 10, consumed[0] of -4
    // gives 4 and -15 gives 15, which is cut back to 10; only the bound in the delta's own
    // direction is applied.
    val consumedX = consumed[0] * -1f
    val x = if (originalOffset.x >= 0) {
        consumedX.coerceAtMost(originalOffset.x)
    } else {
        consumedX.coerceAtLeast(originalOffset.x)
    }
    val consumedY = consumed[1] * -1f
    return Offset(
        x,
        if (originalOffset.y >= 0) {
            consumedY.coerceAtMost(originalOffset.y)
        } else {
            consumedY.coerceAtLeast(originalOffset.y)
        },
    )
}

// Drag maps to the View touch type (0), every other source to the non-touch type (1).
private fun NestedScrollSource.toViewType(): Int =
    if (this != NestedScrollSource.Drag) 1 else 0
