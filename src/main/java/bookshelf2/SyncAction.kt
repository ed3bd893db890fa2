/*
 * Update actions the library API accepts, each with its wire string.
 */
package bookshelf2

enum class SyncAction(val apiValue: String) {
    SET("SET"),
    DELETE("DELETE"),
}
