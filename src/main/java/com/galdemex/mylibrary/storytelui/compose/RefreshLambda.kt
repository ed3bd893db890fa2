/*
 * Wraps the bookshelf's refresh in a no-argument callback.
 */
package com.galdemex.mylibrary.storytelui.compose

import com.galdemex.mylibrary.BookshelfData

@Suppress("FunctionName")
internal fun RefreshLambda(bookshelfData: BookshelfData) = { bookshelfData.refresh() }
