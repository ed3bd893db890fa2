/*
 * Where a review flow began; value is sent as entry_point.
 */
package review

enum class ReviewEntryPoint(val value: Int) {
    REVIEW_LIST(0), BOOK_COMPLETION(1), BOOK_DETAILS(2)
}
