/*
 * Two review flag states, neither carrying an attached value.
 */
package review

enum class ReviewFlag2 {
    FLAGGED, NORMAL
}
