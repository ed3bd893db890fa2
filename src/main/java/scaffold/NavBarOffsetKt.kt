package scaffold

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

import fz.l

import navigation.navigationBarScrollOffsetPx

/**
 * The derived state is rebuilt only when initialOffset or offsetIndex changes.
 */
@Composable
fun rememberNavBarOffset(
    listState: LazyListState,
    initialOffset: Float = navigationBarScrollOffsetPx(),
    offsetIndex: Int = 0,
) = remember(initialOffset, offsetIndex) {
    // For initialOffset 56, m() below offsetIndex gives 56, above it gives 0.
    derivedStateOf {
        // full offset before the item at offsetIndex, none after it,
        // and following that item's scroll while it is the first visible one
        when {
            listState.m() < offsetIndex -> initialOffset
            listState.m() > offsetIndex -> 0f
            else -> {
                (initialOffset - listState.n()).l(0f, initialOffset)
            }
        }
    }
}
