/*
 * Builds a fling behavior that scales fling velocity by a given factor and keeps it across
 * recompositions.
 */
package com.galdemex.mylibrary.storytelui.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberFlingBehaviorMultiplier(
    multiplier: Float,
    baseFlingBehavior: FlingBehavior,
): FlingBehavior {
    // Keyed on both arguments, so a new wrapper is created only when the multiplier or the base
    // behavior changes.
    return remember(multiplier, baseFlingBehavior) {
        FlingBehaviourMultiplier(
            multiplier = multiplier,
            baseFlingBehavior = baseFlingBehavior,
        )
    }
}
