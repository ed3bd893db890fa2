/*
 * Sort orders, each with the label reported as the sort_option analytics property.
 */
package analytics4

enum class SortOrder(
    val sortName: String,
) {
    LATEST_CHANGED("Latest changed"),
    BOOK_TITLE_A_Z("Title"),
    AUTHOR_A_Z("Author"),
    RELEASE_DATE("Latest released"),
    LATEST_DOWNLOADED("Latest downloaded"),
    ;
}
