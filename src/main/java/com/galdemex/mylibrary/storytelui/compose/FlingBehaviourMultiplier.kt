/*
 * Wraps another fling behavior and scales the starting velocity before delegating, so the base
 * behavior still decides how the fling decelerates.
 */
package com.galdemex.mylibrary.storytelui.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

/**
 * A [FlingBehavior] that modifies the [initialVelocity] based on a [multiplier].
 */
internal class FlingBehaviourMultiplier(
    private val multiplier: Float,
    private val baseFlingBehavior: FlingBehavior
) : FlingBehavior {

    /**
     * Runs the base's performFling on the same ScrollScope. For example, 1000 px/s with multiplier
     * 1.5 becomes 1500 px/s, and the base's leftover velocity is returned unscaled.
     */
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
        with(baseFlingBehavior) { performFling(initialVelocity * multiplier) }
}
