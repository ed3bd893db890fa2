/*
 * Sort columns labelled by lowercase column keys; ReviewSortOption.fromSortColumn handles three of
 * them explicitly.
 */
package review

enum class ReviewSortColumn(val label: String) {
    BOOK("book"),
    ISBN("isbn"),
    REVIEW("review_text"),
    REPORTED("reported_count"),
    VISIBLE("review_content_status"),
    SUBMITTED("created_at"),
    CLASSIFICATION("classification_label_id"),
    MODERATED("moderated"),
    RATING("rating"),
    REACTION_COUNT("reaction_count")
}
