/*
 * Lists content filters, each holding a private lowercase name string.
 */
package app.consumable

enum class ContentFilter(private val filterName: String) {
    DOWNLOADED("downloaded"),
    KIDS("kids"),
    EXCLUDE_KIDS_BOOKS("exclude_kids_books");
}
