/*
 * Pairs a library option with its type, such as sort or kids-book filter.
 */
package com.galdemex.mylibrary

data class SortFilterOption(
    val optionType: LibraryOptionType,
    val option: LibraryOption,
)
