package scaffold

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

import app.navigation.scaffold.navigationBarScrollOffsetPx

/**
 * The derived state is rebuilt only when listState, initialOffset or offsetIndex changes.
 */
@Composable
fun rememberNavBarOffset(
    listState: LazyListState,
    initialOffset: Float = navigationBarScrollOffsetPx(),
    offsetIndex: Int = 0,
) = remember(listState, initialOffset, offsetIndex) {
    // For initialOffset 56, a first visible index below offsetIndex gives 56, above it gives 0.
    derivedStateOf {
        // full offset before the item at offsetIndex, none after it,
        // and following that item's scroll while it is the first visible one
        when {
            listState.firstVisibleItemIndex < offsetIndex -> initialOffset
            listState.firstVisibleItemIndex > offsetIndex -> 0f
            else -> {
                (initialOffset - listState.firstVisibleItemScrollOffset).coerceIn(0f, initialOffset)
            }
        }
    }
}
