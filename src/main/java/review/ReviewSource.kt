/*
 * Where a review was loaded from; value is sent as review_source.
 */
package review

enum class ReviewSource(val value: Int) {
    BOOK_DETAILS(0), REVIEW_LIST(1)
}
