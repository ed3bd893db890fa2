/*
 * Names the three sections that search content is divided into.
 */
package app.search.model

enum class SearchSection {
    EXPLORE,
    TRENDING,
    SEARCH
}
