/*
 * Converts filter and sort option DTOs into domain models one to one, keeping their order. Each
 * null string becomes an empty string and each null flag becomes false.
 */
package verticallist

import com.galdemex.base.models.syrafen.Filter
import com.galdemex.base.models.syrafen.FilterOptionDto
import com.galdemex.base.models.syrafen.Sort
import com.galdemex.base.models.syrafen.SortOptionDto

/**
 * The output has the same size as the input, so an empty list yields an empty list.
 */
internal fun List<FilterOptionDto>.toFilters(): List<Filter> {
    val filters = mutableListOf<Filter>()
    this.forEach {
        filters.add(
            Filter(
                it.type ?: "",
                it.queryValue ?: "",
                it.checked ?: false,
                it.queryParameter ?: "",
                it.translationKey ?: "",
            )
        )
    }
    return filters
}

/**
 * Sort takes its arguments in a different order from Filter: the translation key comes first and
 * there is no type.
 */
internal fun List<SortOptionDto>.toSorts(): List<Sort> {
    val sort = mutableListOf<Sort>()
    this.forEach {
        sort.add(
            Sort(
                it.translationKey ?: "",
                it.queryValue ?: "",
                it.checked ?: false,
                it.queryParameter ?: "",
            )
        )
    }
    return sort
}
