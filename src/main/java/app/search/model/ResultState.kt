/*
 * Lists search outcomes, with separate no-internet error and trending states.
 */
package app.search.model

enum class ResultState {
    SUCCESS,
    EMPTY,
    ERROR,
    NO_INTERNET_ERROR,
    TRENDING
}
