/*
 * Sort directions with lowercase labels; fromSortColumn reads direction only for RATING.
 */
package review

enum class SortDirection(val label: String) {
    ASC("asc"),
    DESC("desc")
}
