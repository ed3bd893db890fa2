package dev.chrisbanes.snapper

import androidx.compose.animation.core.DecayAnimationSpec

/**
 * Provides information about the list layout and behavior related to snapping.
 */
abstract class SnapperLayoutInfo {

    /**
     * The [SnapLayout] used for snapping.
     */
    abstract fun getSnapLayout(): SnapLayout

    /**
     * The index of the first visible item.
     */
    abstract fun getFirstVisibleIndex(): Int

    /**
     * The index of the last visible item.
     */
    abstract fun getLastVisibleIndex(): Int

    /**
     * Returns the offset of the item at the provided index from the snap position.
     */
    abstract fun getOffsetForIndex(index: Int): Int

    /**
     * Returns true if there is more content that can be scrolled towards the end.
     */
    abstract fun canScrollForward(): Boolean

    /**
     * Returns true if there is more content that can be scrolled towards the start.
     */
    abstract fun canScrollBackward(): Boolean

    /**
     * Returns the size of the viewport.
     */
    abstract fun getViewportSize(): Int

    /**
     * Calculates the index that can be snapped to based on the velocity and a provided
     * decay animation spec.
     */
    abstract fun calculateFlingTarget(
        velocity: Float,
        decayAnimationSpec: DecayAnimationSpec<Float>,
        maximumFlingDistance: Float,
    ): Int
}
