package com.galdemex.mylibrary.storytelui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.galdemex.mylibrary.BookshelfData
import com.galdemex.mylibrary.BookshelfViewState

/**
 * Reads the library state when the item composes and passes it with the bookshelf to SortedBy.
 */
@Suppress("FunctionName")
internal fun LazyListSectionItem(
    bookshelfData: BookshelfData,
    state: State<BookshelfViewState>,
): @Composable LazyItemScope.() -> Unit = {
    val libraryMode = state.value
    SortedBy(
        viewState = libraryMode,
        data = bookshelfData,
    )
}
