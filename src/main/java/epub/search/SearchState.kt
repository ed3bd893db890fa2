package epub.search

import com.teltelix.epub.reader.search.data.StTagSearchMatch

/**
 * Every state carries the query as the caller passed it, not the lowercased form stored in each
 * match.
 */
sealed class SearchState {
    /**
     * The search query that corresponds to the given states
     */
    abstract val query: String

    /**
     * The state of the searching progress as it will occur search results
     */
    class PartialResults(
        override val query: String,
        /**
         * Search results for the given query of the current selected spine
         */
        val matchesInSpine: List<StTagSearchMatch>,
        /**
         * All search results for the given query of all spines up to and including the current spine
         */
        val matchesInTotal: List<StTagSearchMatch>,
    ) : SearchState()

    /**
     * The final state of a completed search, this will contain all of the search results
     */
    class FinalResults(
        override val query: String,
        /**
         * All search results in the entire book for the given query
         */
        val matchesInTotal: List<StTagSearchMatch>,
    ) : SearchState()

    class LoadingState(
        override val query: String,
    ) : SearchState()
}
