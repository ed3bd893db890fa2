/*
 * Keeps search results in memory, with one map per search category keyed by token. Reads and
 * writes choose the map from the SearchCategory. When the token is null they use a fixed key for
 * that category, so a null-token result is stored and found like any other. Categories without a
 * map are ignored on write and return null on read.
 */
package app.search

import app.search3.SearchCategory
import com.galdemex.search.network.dtos.SearchDto

data class CachedTrendingSearches(
    private var topResults: HashMap<String, SearchDto> = hashMapOf(),
    private var books: HashMap<String, SearchDto> = hashMapOf(),
    private var authors: HashMap<String, SearchDto> = hashMapOf(),
    private var narrators: HashMap<String, SearchDto> = hashMapOf(),
    private var series: HashMap<String, SearchDto> = hashMapOf(),
    private var tags: HashMap<String, SearchDto> = hashMapOf()
) {

    /**
     * Empties every category map, including entries stored under a null token.
     */
    fun clearAll() {
        topResults.clear()
        books.clear()
        authors.clear()
        narrators.clear()
        series.clear()
        tags.clear()
    }

    /**
     * Returns null both on a miss and for categories with no map; for example,
     * getCachedResult(null, BOOKS) looks in books under the books null key.
     */
    fun getCachedResult(token: String?, filterType: SearchCategory): SearchDto? {
        return when (filterType) {
            SearchCategory.TOP_RESULTS -> topResults[token ?: CACHED_TOP_RESULTS_NULL_ID]
            SearchCategory.BOOKS -> books[token ?: CACHED_BOOKS_NULL_ID]
            SearchCategory.AUTHOR -> authors[token ?: CACHED_AUTHORS_NULL_ID]
            SearchCategory.NARRATOR -> narrators[token ?: CACHED_NARRATORS_NULL_ID]
            SearchCategory.SERIES -> series[token ?: CACHED_SERIES_NULL_ID]
            SearchCategory.TAG -> tags[token ?: CACHED_TAGS_NULL_ID]
            else -> null
        }
    }

    /**
     * Replaces any earlier entry for the same token and category; results for categories with no
     * map are dropped without notice.
     */
    fun putCachedResult(token: String?, trendingSearchDto: SearchDto, filterType: SearchCategory) {
        when(filterType) {
            SearchCategory.TOP_RESULTS -> topResults.put(token ?: CACHED_TOP_RESULTS_NULL_ID, trendingSearchDto)
            SearchCategory.BOOKS -> books.put(token ?: CACHED_BOOKS_NULL_ID, trendingSearchDto)
            SearchCategory.AUTHOR -> authors.put(token ?: CACHED_AUTHORS_NULL_ID, trendingSearchDto)
            SearchCategory.SERIES -> series.put(token ?: CACHED_SERIES_NULL_ID, trendingSearchDto)
            SearchCategory.NARRATOR -> narrators.put(token ?: CACHED_NARRATORS_NULL_ID, trendingSearchDto)
            SearchCategory.TAG -> tags.put(token ?: CACHED_TAGS_NULL_ID, trendingSearchDto)
            else -> {}
        }
    }

    /**
     * Keys that a null token maps to, one per category; a real token equal to one of these strings
     * would share that entry.
     */
    companion object {
        private const val CACHED_TOP_RESULTS_NULL_ID = "cached_top_results_null_id"
        private const val CACHED_BOOKS_NULL_ID = "cached_books_null_id"
        private const val CACHED_AUTHORS_NULL_ID = "cached_authors_null_id"
        private const val CACHED_NARRATORS_NULL_ID = "cached_narrators_null_id"
        private const val CACHED_SERIES_NULL_ID = "cached_series_null_id"
        private const val CACHED_TAGS_NULL_ID = "cached_tags_null_id"
    }
}
