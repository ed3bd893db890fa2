/*
 * Produces lazy list item content that shows the bookshelf load state with a retry action.
 */
package com.galdemex.mylibrary.storytelui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import bookshelf2.BookshelfLoadState

/**
 * The state is read during composition, so the item recomposes when it changes; a null state hides
 * the loading indicator.
 */
@Suppress("FunctionName")
internal fun LazyListLoadedItem(
    onRetry: () -> Unit,
    state: State<BookshelfLoadState?>,
): @Composable LazyItemScope.() -> Unit = {
    val currentState = state.value
    DisplayListState(
        displayLoadingIndicator = currentState != null && currentState.isLoading(),
        loadState = state.value,
        onRetry = onRetry,
    )
}
