/*
 * Kinds of profile rows; ProfileItemAdapter dispatches row clicks by this type.
 */
package profile5

enum class ProfileItemType {
    READING_GOAL,
    MY_STATISTICS,
    ACHIEVEMENTS,
    YEARLY_REVIEW,
}
