/*
 * Maps each search category to a display label, a search parameter and an API value, and converts
 * an index back to a category. The count and the index lookup both read one cached values array.
 */
package app.search3

import android.content.res.Resources
import com.galdemex.base.ui.R

/**
 * Cached because values() builds a new array copy on each call.
 */
private val categories = SearchCategory.values()

fun SearchCategory.getLabel(res: Resources): String {
    // Categories without their own branch fall through to the narrators label: NARRATOR, and also
    // PODCAST, PODCAST_EPISODE and TRENDING_TITLE.
    return when (this) {
        SearchCategory.TOP_RESULTS -> res.getString(
                R.string.search_top_results,
        )
        SearchCategory.BOOKS -> res.getString(R.string.books)
        SearchCategory.AUTHOR -> res.getString(R.string.authors)
        SearchCategory.SERIES -> res.getString(R.string.search_tab_title_series)
        SearchCategory.TAG -> res.getString(R.string.tags_no_colon)
        else -> res.getString(R.string.narrators)
    }
}

fun SearchCategory.toSearchParam(): String {
    return when (this) {
        SearchCategory.TOP_RESULTS -> "top-results"
        SearchCategory.BOOKS -> "books"
        SearchCategory.AUTHOR -> "authors"
        SearchCategory.SERIES -> "series"
        SearchCategory.TAG -> "tags"
        SearchCategory.NARRATOR -> "narrators"
        else -> ""
    }
}

// Number of categories other than podcasts, podcast episodes and trending titles
val countSelectable: Int
    get() {
        // Counts six of the nine categories, which is all of them except PODCAST, PODCAST_EPISODE
        // and TRENDING_TITLE.
        var count = 0
        categories.forEach {
            if (it != SearchCategory.PODCAST &&
                it != SearchCategory.PODCAST_EPISODE &&
                it != SearchCategory.TRENDING_TITLE
            ) {
                count++
            }
        }
        return count
    }

fun SearchCategory.toApiValue(): String? {
    return when (this) {
        SearchCategory.BOOKS -> "books"
        SearchCategory.AUTHOR -> "authors"
        SearchCategory.SERIES -> "series"
        SearchCategory.TAG -> "tags"
        SearchCategory.NARRATOR -> "narrators"
        SearchCategory.PODCAST -> "podcast"
        SearchCategory.PODCAST_EPISODE -> "podcast_episode"
        SearchCategory.TOP_RESULTS -> null
        SearchCategory.TRENDING_TITLE -> "trending-title"
    }
}

/**
 * Indexes by declaration order, so 0 gives TOP_RESULTS and 5 gives TAG; any index outside 0 to 8
 * throws.
 */
fun Int.fromIndex(): SearchCategory {
    return categories[this]
}
