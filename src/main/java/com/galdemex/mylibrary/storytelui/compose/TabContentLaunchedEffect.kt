package com.galdemex.mylibrary.storytelui.compose

import androidx.compose.foundation.lazy.LazyListState
import com.galdemex.mylibrary.BookshelfData

// Brings the list back to its first item before notifying the bookshelf.
@Suppress("FunctionName")
internal suspend fun TabContentLaunchedEffect(
    lazyState: LazyListState,
    bookshelfData: BookshelfData,
) {
    // Runs in the caller's coroutine, before the bookshelf request below is made.
    lazyState.scrollToItem(0)
    bookshelfData.requestScrollToTop()
}
