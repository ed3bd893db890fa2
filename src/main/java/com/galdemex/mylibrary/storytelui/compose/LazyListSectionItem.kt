package com.galdemex.mylibrary.storytelui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.g2_2
import com.galdemex.mylibrary.BookshelfData
import com.galdemex.mylibrary.BookshelfViewState

/**
 * Reads the library state when the item composes and passes it with the bookshelf to sortedBy.
 */
@Suppress("FunctionName")
internal fun LazyListSectionItem(
    bookshelfData: BookshelfData,
    state: g2_2<BookshelfViewState>,
): @Composable LazyItemScope.() -> Unit = {
    val libraryMode = state.readLibraryState()
    sortedBy(
        libraryState = libraryMode,
        bookshelfData = bookshelfData,
    )
}
