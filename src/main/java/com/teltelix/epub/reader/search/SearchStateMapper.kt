/*
 * Converts search-source states into SearchInBookState. Partial results become range states, final
 * results become plain results, and loading stays loading with the same query.
 */
package com.teltelix.epub.reader.search

import epub.search.SearchState

class SearchStateMapper {

    /**
     * Equal sizes mean the spine list holds every match so far, for example 4 and 4.
     */
    private fun isComplete(searchInBookResult: SearchState.PartialResults) = searchInBookResult.matchesInSpine.size == searchInBookResult.matchesInTotal.size

    fun toState(searchInBookResult: SearchState): SearchInBookState {
         return when (searchInBookResult) {
            is SearchState.PartialResults -> {
                if(isComplete(searchInBookResult)) {
                   SearchInBookState.RangeResultsState(searchInBookResult.query, searchInBookResult.matchesInTotal)
                } else {
                    // Example: 10 total and 3 in the spine give rangeStart 7 and a range of 7..10,
                    // the tail of the total list.
                    val rangeStart = searchInBookResult.matchesInTotal.size - searchInBookResult.matchesInSpine.size
                    val range = rangeStart..searchInBookResult.matchesInTotal.size
                    SearchInBookState.RangeResultsState(searchInBookResult.query, searchInBookResult.matchesInTotal, range)
                }
            }
            is SearchState.FinalResults -> {
                SearchInBookState.ResultsState(searchInBookResult.query, searchInBookResult.matchesInTotal)
            }
            is SearchState.LoadingState -> {
                SearchInBookState.LoadingState(searchInBookResult.query)
            }
        }
        }
}
