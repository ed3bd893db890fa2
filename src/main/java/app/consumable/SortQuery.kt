/*
 * The sort orders a list can use; the default selection uses LATEST_CHANGED.
 */
package app.consumable

enum class SortQuery {
    LATEST_CHANGED,
    AUTHOR_A_Z,
    TITLE_A_Z,
    LATEST_RELEASED,
    STATUS_CHANGED
}
