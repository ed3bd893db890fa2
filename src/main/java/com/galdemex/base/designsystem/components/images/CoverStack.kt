/*
 * Draws up to three covers stacked into one shape, with the front cover at full size and each
 * cover behind it smaller, higher and more dimmed. The single-cover overload fills the stack with
 * copies and delegates to the list overload. stackSeparation sets one step from the size, and that
 * step drives both the shrinking and the offset.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import com.galdemex.base.designsystem.theme.DesignTokens
import com.galdemex.base.designsystem.theme.util.animateEnabledColor
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun CoverStack(
    cover: CoverHolder,
    modifier: Modifier = Modifier,
    preferredSize: Dp = cover.preferredSize,
    enabled: Boolean = true,
) {
    // The two copies fill the rear layers, so a single cover still shows as a stack of three.
    CoverStack(
        persistentListOf(cover, cover.copy(), cover.copy()),
        modifier,
        preferredSize,
        enabled,
    )
}

@Composable
fun CoverStack(
    covers: ImmutableList<CoverHolder>,
    modifier: Modifier = Modifier,
    preferredSize: Dp = covers.first().preferredSize,
    enabled: Boolean = true,
) {
    val separation = stackSeparation(preferredSize = preferredSize)
    BoxWithConstraints(
        modifier = modifier.recomposeHighlighter(),
        contentAlignment = Alignment.Center
    ) {
        BoxWithConstraints(
            contentAlignment = Alignment.TopCenter
        ) {
            // At most three covers; the rear ones are drawn first, smaller and shifted upwards.
            val visibleCovers = covers.take(3)
            // The list is reversed so the front cover draws last; with three covers, i = 0, 1, 2
            // gives depth columns 2, 1, 0.
            for ((i, cover) in visibleCovers.reversed().withIndex()) {
                val columnNumber = visibleCovers.size - i - 1
                // Each column is two separations smaller: at 100dp with a 4dp step, the sizes are
                // 100, 92 and 84dp from front to back.
                val size = preferredSize - (2 * separation) * columnNumber
                // The front cover has no overlay, and columns 1 and 2 get 0.4 and 0.6.
                var alpha = when (columnNumber) {
                    0 -> 0f
                    else -> 0.2f + (columnNumber.toFloat() * 0.2f)
                }
                val animatedColor by animateEnabledColor(
                    DesignTokens.colors.cover.overlay.standard.fill,
                    DesignTokens.colors.background,
                    enabled,
                )
                if (!enabled) {
                    // The disabled alpha stacks on top of the depth alpha, and the sum is capped
                    // at 1 below.
                    alpha += DesignTokens.colors.cover.disabled.color.alpha
                }

                cover.copy(
                    preferredSize = size,
                    overlayColor = animatedColor.copy(alpha = alpha.coerceAtMost(1f)),
                    enabled = enabled,
                ).render(Modifier.offset(y = separation * -columnNumber))
            }
        }
    }
}

@Composable
private fun stackSeparation(preferredSize: Dp): Dp =
    if (preferredSize <= DesignTokens.spaces.coverSizes.medium) {
        DesignTokens.spaces.extraSmall
    } else {
        DesignTokens.spaces.small
    }
