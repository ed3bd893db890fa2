/*
 * Review flow screens; value is sent as screen on close.
 */
package review

enum class ReviewScreen(val value: Int) {
    EMOTIONS(0), CREATE_REVIEW(1), USER_DETAILS(2)
}
