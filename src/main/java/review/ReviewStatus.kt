/*
 * New or updated review; the string value is sent as review_status.
 */
package review

enum class ReviewStatus(val value: String) {
    NEW("1"), UPDATE("2")
}
