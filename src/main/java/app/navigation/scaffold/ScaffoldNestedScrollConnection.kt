package app.navigation.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * The offset stays within 0 and navigationBarScrollOffsetPx(), and onOffsetChanged receives each
 * clamped value.
 */
@Composable
fun rememberScaffoldNestedScrollConnection(onOffsetChanged: (Float) -> Unit): NestedScrollConnection {
    // upper bound of the navigation bar offset
    val initialOffset = navigationBarScrollOffsetPx()
    // Remembered without a key, so a later change in the max offset does not reset the offset or
    // the bound captured below.
    var offset by remember { mutableStateOf(initialOffset) }
    var shouldCollapseNavBar by remember {
        mutableStateOf(false)
    } // becomes true after the first scroll that consumes a negative y offset

    return remember {
        object : NestedScrollConnection {

            private fun applyScroll(scrollAmount: Float): Float {
                // Example: with a max of 120 and an offset of 30, a scroll of -50 clamps to 0, not
                // -20.
                offset = (offset + scrollAmount).coerceIn(0f, initialOffset)
                onOffsetChanged(offset)
                // Returns the requested amount, not the change actually applied after clamping.
                return scrollAmount
            }

            /**
             * Leftover positive fling velocity is added to the offset as a distance, but only
             * after the bar has collapsed once.
             */
            override suspend fun onPostFling(consumed: Velocity, available: Velocity) =
                if (shouldCollapseNavBar && (available.y > 0)) {
                    super.onPostFling(consumed, available.copy(y = applyScroll(available.y)))
                } else {
                    super.onPostFling(consumed, available)
                }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource) =
                if (shouldCollapseNavBar && (available.y > 0)) { // tiny remaining scrolls move the bar by a fixed step
                    super.onPostScroll(
                        consumed,
                        available.copy(
                            y = applyScroll(
                                if (available.y < 0.01) {
                                    // Example: a max of 150 gives a step of 10 when the leftover
                                    // is below 0.01.
                                    initialOffset / 15
                                } else {
                                    available.y
                                }
                            )
                        ),
                        source
                    )
                } else if (consumed.y < 0) {
                    // Never reset here, so expanding on leftover scroll stays enabled once any
                    // collapse has happened.
                    shouldCollapseNavBar = true
                    // The bar collapses by the amount the children consumed, not by the leftover
                    // amount.
                    super.onPostScroll(consumed, available.copy(y = applyScroll(consumed.y)), source)
                } else {
                    super.onPostScroll(consumed, available, source)
                }
            // dispatched before children of this nested scroll parent
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return super.onPreScroll(available, source)
            }

            // dispatched before children of this nested scroll parent
            override suspend fun onPreFling(available: Velocity) = super.onPreFling(available)
        }
    }
}
