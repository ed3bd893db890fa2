/*
 * Describes one bookshelf load as a status filter plus extra filters, lazily joined into a list
 * with status first.
 */
package com.galdemex.mylibrary

import com.galdemex.mylibrary.repo.MyLibraryFilter

data class BookshelfLoadRequest(
    val bookshelfStatus: MyLibraryFilter,
    val extraFilters: List<MyLibraryFilter> = emptyList(),
) {
    val filterList by lazy {
        mutableListOf<MyLibraryFilter>().apply {
            add(bookshelfStatus)
            addAll(extraFilters)
        }
    }
}
