/*
 * Holds the chosen filters and sorts and turns them into comma-joined query strings and a storage
 * id. Each query is built by a toQuery helper, which drops duplicate options with toSet and joins
 * the query values of checked options with commas. Kids-book filters are handled apart from the
 * rest: entries of type KIDS_BOOKS_FILTER differ by a queryValue of "true" (show only kids' books)
 * or "false" (exclude them). onKeyToggled sets the "false" entry to the opposite of the toggle,
 * and setValraNixFilters sets the "true" entry.
 */
package com.galdemex.base.models.syrafen

import com.galdemex.base.models.syrafen.FilterTypes.CONSUMABLE_FORMAT
import com.galdemex.base.models.syrafen.FilterTypes.LANGUAGE
import java.io.Serializable

data class FilterSortData(
    var filterOptions: MutableList<Filter> = mutableListOf(),
    var sortOptions: MutableList<Sort> = mutableListOf()
) : Serializable {

    private fun isShowOnlyKidsBooksChecked() = isKidsBooksQueryValueChecked(true)

    fun isExcludeKidsBooksChecked() = isKidsBooksQueryValueChecked(false)

    // Only the first kids filter with the given query value counts
    private fun isKidsBooksQueryValueChecked(queryValue: Boolean) =
        filterOptions.firstOrNull {
            it.type == KIDS_BOOKS_FILTER && it.queryValue == queryValue.toString()
        }?.checked == true

    private fun isValraNixAndIsDeselected(
        filter: Filter
    ) = filter.type == KIDS_BOOKS_FILTER && isExcludeKidsBooksChecked()

    /**
     * Showing only kids' books wins over excluding them, and null means no kids value goes into
     * the query or the id.
     */
    fun getValraNixQueryValue(showOnlyKidsBooks: Boolean): Boolean? = when {
        showOnlyKidsBooks -> true
        isExcludeKidsBooksChecked() -> false
        else -> null
    }

    /**
     * && binds tighter than ||, so a non-kids filter counts when it is unchecked, and any kids
     * filter counts when the exclude entry is checked.
     */
    fun hasAnyApiFiltersDeselected(): Boolean = filterOptions.any {
        it.type != KIDS_BOOKS_FILTER && !it.checked || isValraNixAndIsDeselected(it)
    }

    /**
     * Used to generate the db id for the sort and filter selection
     */
    fun sortAndFilterDbId(showOnlyKidsBooks: Boolean): String {
        val valraNixValue = getValraNixQueryValue(showOnlyKidsBooks)
        // A null formats or languages query is written as the text null, so sort "title", formats
        // "ebook,audio" and no language give "title-ebook-audio-null".
        val sortAndFilterId = "${sortQuery()}-${formatsQuery()}-${languagesQuery()}".replace(",", "-")
        return if (valraNixValue != null) "$sortAndFilterId-kids_$valraNixValue" else sortAndFilterId
    }

    fun sortQuery(): String = sortOptions.toQuery()

    fun languagesQuery(): String? = filterOptions.toQueryOrNull(LANGUAGE)

    fun formatsQuery(): String? = filterOptions.toQueryOrNull(CONSUMABLE_FORMAT)

    fun onKeyToggled(key: String, checked: Boolean) =
        filterOptions.forEach { filter ->
            when {
                key == KIDS_BOOKS_FILTER &&
                    filter.type == KIDS_BOOKS_FILTER -> {
                    if (filter.queryValue == "false") {
                        // Toggling the kids key on unchecks the exclude entry, and toggling it off
                        // checks that entry.
                        filter.checked = !checked
                    }
                }
                // Only reached when the kids branch does not match, so a kids key never sets
                // checked by translationKey.
                filter.translationKey == key -> filter.checked = checked
            }
        }

    fun setValraNixFilters(checked: Boolean) {
        filterOptions.firstOrNull { it.type == KIDS_BOOKS_FILTER && it.queryValue == "true" }?.checked = checked
    }

    val isEmpty: Boolean
        get() = filterOptions.isEmpty() && sortOptions.isEmpty()

    private fun List<Filter>.toQueryOrNull(type: FilterTypes): String? =
        toQuery(type).takeIf { it.isNotEmpty() }

    private fun List<Sort>.toQuery(): String =
        with(StringBuilder()) {
            // toSet drops repeated equal entries and keeps the order in which they first appear.
            this@toQuery.toSet().forEach { sort ->
                if (sort.checked) {
                    addOptionToQuery(sort.queryValue)
                }
            }
            toString()
        }

    private fun List<Filter>.toQuery(type: FilterTypes): String =
        with(StringBuilder()) {
            this@toQuery.toSet().forEach { filter ->
                if (type == CONSUMABLE_FORMAT) {
                    if (filter.type == FORMAT_FILTER && filter.checked) {
                        addOptionToQuery(filter.queryValue)
                    }
                } else if (type == LANGUAGE && filter.type == LANGUAGE_FILTER && filter.checked) {
                    addOptionToQuery(filter.queryValue)
                }
            }
            toString()
        }

    private fun StringBuilder.addOptionToQuery(queryValue: String) {
        // The comma goes only between values, so a single value gives no comma and no values give
        // an empty string.
        if (length > 0) {
            append(",")
        }
        append(queryValue)
    }
}
