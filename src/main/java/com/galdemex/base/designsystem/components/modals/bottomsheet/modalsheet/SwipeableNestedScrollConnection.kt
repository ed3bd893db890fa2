package com.galdemex.base.designsystem.components.modals.bottomsheet.modalsheet

import androidx.compose.foundation.ScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Lets a drag inside the sheet's content move the sheet: scrolling up first raises a lowered
 * sheet back to its open anchor, and scrolling down once the content is at its top pulls the
 * sheet down. Disabled, it consumes nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class SwipeableNestedScrollConnection(
    private val isEnabled: Boolean,
    private val swipeableState: SwipeableState<Int>,
    private val scrollState: ScrollState,
) : NestedScrollConnection {

    private val isLowered: Boolean get() = swipeableState.offset.value > 0f

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        return if (isEnabled && delta < 0 && isLowered && source == NestedScrollSource.UserInput) {
            Offset(0f, swipeableState.performDrag(delta))
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (isEnabled && source == NestedScrollSource.UserInput && scrollState.value == 0) {
            Offset(0f, swipeableState.performDrag(available.y))
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return if (isEnabled && available.y < 0 && isLowered) {
            swipeableState.performFling(available.y)
            available
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!isEnabled) return Velocity.Zero
        swipeableState.performFling(available.y)
        return available
    }
}
