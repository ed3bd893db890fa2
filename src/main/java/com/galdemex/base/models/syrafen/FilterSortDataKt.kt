/*
 * Compares two FilterSortData list by list, element by element in order; two nulls count as equal.
 * Also defines the filter type keys.
 */
package com.galdemex.base.models.syrafen

fun FilterSortData?.isContentEqual(other: FilterSortData?): Boolean =
    this?.filterOptions?.toTypedArray().contentEquals(other?.filterOptions?.toTypedArray()) &&
        this?.sortOptions?.toTypedArray().contentEquals(
            other?.sortOptions?.toTypedArray()
        )

const val KIDS_BOOKS_FILTER = "kidsBookFilter"

const val FORMAT_FILTER = "formatFilter"

const val LANGUAGE_FILTER = "languageFilter"
