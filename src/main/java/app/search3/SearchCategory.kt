/*
 * Lists the search categories, whose declaration order sets the index that fromIndex maps from.
 */
package app.search3

enum class SearchCategory {
    TOP_RESULTS,
    BOOKS,
    AUTHOR,
    NARRATOR,
    SERIES,
    TAG,
    PODCAST,
    PODCAST_EPISODE,
    TRENDING_TITLE,
}
