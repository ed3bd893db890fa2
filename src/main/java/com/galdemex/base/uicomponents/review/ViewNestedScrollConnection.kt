/*
 * Bridges Compose nested scrolling to the Android View nested-scrolling system, so that a View
 * parent can react to scrolling inside Compose content hosted in the given view. Each scroll
 * callback starts a nested scroll on the axes the delta moves along. It then forwards the delta to
 * the View parent with its sign flipped and rounded to whole pixels, and turns what the parent
 * reports in a shared two-slot buffer back into a Compose offset. Flings are offered to the
 * parent, and any nested scroll still running is then stopped for both touch and non-touch types.
 */
package com.galdemex.base.uicomponents.review

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.LazyThreadSafetyMode
import kotlin.math.ceil
import kotlin.math.floor

class ViewNestedScrollConnection(
    private val view: View
) : NestedScrollConnection {
    /**
     * Enables nested scrolling on the host view itself at construction; the helper below enables
     * it separately on its own state.
     */
    init {
        ViewCompat.setNestedScrollingEnabled(view, true)
    }

    /**
     * Scratch array shared by both scroll callbacks, where slot 0 holds the x and slot 1 the y
     * that the parent consumed. It is lazy with no synchronization, so it relies on calls arriving
     * from one thread.
     */
    private val consumedBuffer: IntArray by lazy(mode = LazyThreadSafetyMode.NONE) { IntArray(2) }

    private val nestedScrollHelper: NestedScrollingChildHelper by lazy(mode = LazyThreadSafetyMode.NONE) {
        NestedScrollingChildHelper(view).apply {
            isNestedScrollingEnabled = true
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: androidx.compose.ui.input.nestedscroll.NestedScrollSource
    ): Offset {
        // When no parent accepts a nested scroll for these axes and this type, nothing is consumed
        // and Offset.Zero is returned.
        if (nestedScrollHelper.startNestedScroll(
                toAxisFlags(available),
                toNestedScrollInt(source)
            )
        ) {
            // Cleared before each dispatch because the buffer is shared and would otherwise still
            // hold the previous call's values.
            consumedBuffer.fill(0)
            with(nestedScrollHelper) {
                // Compose deltas are negated because Compose and View use opposite signs for
                // scroll deltas. Rounding away from zero turns a leftover of 0.3 px into 1 and
                // -0.3 into -1 before negation, so a fractional delta is never lost as 0.
                dispatchNestedScroll(
                    /* dxConsumed = */ -consumed.x.ceilAwayFromZero().toInt(),
                    /* dyConsumed = */ -consumed.y.ceilAwayFromZero().toInt(),
                    /* dxUnconsumed = */ -available.x.ceilAwayFromZero().toInt(),
                    /* dyUnconsumed = */ -available.y.ceilAwayFromZero().toInt(),
                    /* offsetInWindow = */ null,
                    /* type = */ toNestedScrollInt(source),
                    /* consumed = */ consumedBuffer
                )
            }
            return clampOffsetForConsumed(consumedBuffer, available)
        }
        return Offset.Zero
    }

    override fun onPreScroll(
        available: Offset,
        source: androidx.compose.ui.input.nestedscroll.NestedScrollSource
    ): Offset {
        if (nestedScrollHelper.startNestedScroll(
                toAxisFlags(available),
                toNestedScrollInt(source)
            )
        ) {
            consumedBuffer.fill(0)
            // The pre-scroll step lets the parent consume before the Compose child does, and the
            // whole available delta is offered to it.
            nestedScrollHelper.dispatchNestedPreScroll(
                /* dx = */ -available.x.ceilAwayFromZero().toInt(),
                /* dy = */ -available.y.ceilAwayFromZero().toInt(),
                /* consumed = */ consumedBuffer,
                /* offsetInWindow = */ null,
                /* type = */ toNestedScrollInt(source)
            )
            return clampOffsetForConsumed(consumedBuffer, available)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Offer the fling to the nested scrolling parent
        var hasFling = nestedScrollHelper.dispatchNestedPreFling(
            -available.x,
            -available.y,
        )
        // Otherwise dispatch it to the parent as a consumed fling
        if (!hasFling) {
            hasFling = nestedScrollHelper.dispatchNestedFling(
                -available.x,
                -available.y,
                /* consumed = */ true,
            )
        }

        // Stop nested scroll after fling
        if (nestedScrollHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
            nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
        }
        if (nestedScrollHelper.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }

        // When the parent took the fling in either step, the whole velocity is reported as
        // consumed, which leaves none for the Compose child.
        return if (hasFling) {
            available
        } else {
            Velocity.Zero
        }
    }
}

// Rounds away from zero.
private fun Float.ceilAwayFromZero(): Float = if (this >= 0f) ceil(this) else floor(this)

// Axes on which this delta moves, as View nested-scroll axis flags.
private fun toAxisFlags(delta: Offset): Int {
    // For example, a delta of (0, -12) yields SCROLL_AXIS_VERTICAL only, and (0, 0) yields
    // SCROLL_AXIS_NONE.
    var axes = ViewCompat.SCROLL_AXIS_NONE
    if (delta.x != 0f) axes = axes or ViewCompat.SCROLL_AXIS_HORIZONTAL
    if (delta.y != 0f) axes = axes or ViewCompat.SCROLL_AXIS_VERTICAL
    return axes
}

// A drag by the user is a touch scroll; everything else (flings, programmatic) is non-touch.
private fun toNestedScrollInt(
    source: androidx.compose.ui.input.nestedscroll.NestedScrollSource
): Int = if (source == androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput) {
    ViewCompat.TYPE_TOUCH
} else {
    ViewCompat.TYPE_NON_TOUCH
}

// The parent reports what it consumed in View direction; turn it back into a Compose offset that
// never exceeds what was available on each axis.
private fun clampOffsetForConsumed(consumed: IntArray, available: Offset): Offset {
    fun clamp(viewConsumed: Int, availableAxis: Float): Float {
        // For example, with available.y of -20 and a parent report of 25 in View direction, the
        // value is negated to -25 and clamped to -20. A report pointing against the available
        // direction is clamped to 0.
        val composeConsumed = -viewConsumed.toFloat()
        return if (availableAxis >= 0f) {
            composeConsumed.coerceIn(0f, availableAxis)
        } else {
            composeConsumed.coerceIn(availableAxis, 0f)
        }
    }
    return Offset(clamp(consumed[0], available.x), clamp(consumed[1], available.y))
}
