/*
 * Maps each API media type string to an integer version, grouped into explore, search, book
 * details and continue listening families. Code outside the enum can read only the string, through
 * getContentType; the version is kept privately alongside it.
 */
package app.api

enum class ApiContentType(private val type: String, private val version: Int) {
    EXPLORE_V5("application/vnd.examplebooks.explore-v5+json", 5),
    EXPLORE_V7("application/vnd.examplebooks.explore-v7+json", 7),
    EXPLORE_V8("application/vnd.examplebooks.explore-v8+json", 8),
    EXPLORE_V9("application/vnd.examplebooks.explore-v9+json", 9),
    EXPLORE_V10("application/vnd.examplebooks.explore-v10+json", 10),
    EXPLORE_V11("application/vnd.examplebooks.explore-v11+json", 11),

    SEARCH_V4("application/vnd.examplebooks.search-v4+json", 4),
    SEARCH_V5("application/vnd.examplebooks.search-v5+json", 5),
    SEARCH_V6("application/vnd.examplebooks.search-v6+json", 6),
    SEARCH_V7("application/vnd.examplebooks.search-v7+json", 7),

    BOOK_DETAILS_V2("application/vnd.examplebooks.bookdetails-v2+json", 2),
    BOOK_DETAILS_V3("application/vnd.examplebooks.bookdetails-v3+json", 3),

    /**
     * Its type string has no version marker, yet the entry is given version 1.
     */
    REAL_CONTINUE_LISTENING("application/vnd.examplebooks.feature.continue-listening+json", 1);

    fun getContentType() = type

}
