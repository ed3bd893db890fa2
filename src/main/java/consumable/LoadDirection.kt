/*
 * Enumerates three load directions: refresh, prepend and append.
 */
package consumable

enum class LoadDirection {
    REFRESH,
    PREPEND,
    APPEND
}
