/*
 * Three UI search states, each carrying the query: full results, results with an optional updated
 * index range, and loading.
 */
package com.teltelix.epub.reader.search

import com.teltelix.epub.reader.search.data.StTagSearchMatch

sealed class SearchInBookState(open val query: String) {
    class ResultsState(override val query: String,
                       val bookMatchList: List<StTagSearchMatch>) : SearchInBookState(query)

    /**
     * updatedRange stays null when the mapper sees partial results whose spine and total lists
     * have equal size.
     */
    class RangeResultsState(override val query: String,
                            val bookMatchList: List<StTagSearchMatch>,
                            val updatedRange: IntRange? = null) : SearchInBookState(query)

    class LoadingState(override val query: String) : SearchInBookState(query)
}
