/*
 * Screens a profile can be opened from; navigateToProfile sends value as entryPoint.
 */
package profile2

enum class ProfileEntryPoint(val value: Int) {
    BOOK_DETAILS(1),
    REVIEW_LIST(2),
    COMMENTS(3)
}
