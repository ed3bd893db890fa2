/*
 * Two kinds of library option: sorting and the kids-book filter.
 */
package com.galdemex.mylibrary

enum class LibraryOptionType {
    SORT,
    FILTER_KIDS_BOOK,
}
