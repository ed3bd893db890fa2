/*
 * Enumerates the six profile options that toOptionType maps to SettingsPage values.
 */
package app.profile

enum class ProfileOptionType {
    MY_REVIEWS,
    THINGS_I_FOLLOW,
    LISTENING_GOALS,
    STATISTICS,
    BADGES,
    YEARLY_REVIEW,
}
