/*
 * Builds a SnapperFlingBehavior from layout info, decay and snap animation specs and a snapIndex
 * callback, and keeps it across recompositions.
 */
package dev.chrisbanes.snapper

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberSnapFlingBehavior(
    layoutInfo: SnapperLayoutInfo,
    decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
    snapAnimationSpec: AnimationSpec<Float> = SnapperDefaults.snapAnimationSpec(),
    snapIndex: (layout: SnapperLayoutInfo, startIndex: Int, delta: Int) -> Int,
): SnapperFlingBehavior = remember(
    layoutInfo,
    decayAnimationSpec,
    snapAnimationSpec,
    snapIndex,
) {
    // remember is keyed on all four arguments. A change to any of them creates a new behavior, and
    // that includes a snapIndex lambda passed as a new instance.
    SnapperFlingBehavior(
        layoutInfo = layoutInfo,
        decayAnimationSpec = decayAnimationSpec,
        snapAnimationSpec = snapAnimationSpec,
        snapIndex = snapIndex,
    )
}
