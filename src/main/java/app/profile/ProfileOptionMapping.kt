/*
 * Converts each ProfileOptionType to its matching SettingsPage value, one to one.
 */
package app.profile

import profile3.SettingsPage

fun ProfileOptionType.toOptionType(): SettingsPage {
    // The when has no else branch, so adding an enum entry breaks compilation until it is mapped
    // here.
    return when (this) {
        ProfileOptionType.MY_REVIEWS -> SettingsPage.MY_REVIEWS
        ProfileOptionType.THINGS_I_FOLLOW -> SettingsPage.THINGS_I_FOLLOW
        // Names differ across the mapping, as here and with STATISTICS to MY_STATS.
        ProfileOptionType.LISTENING_GOALS -> SettingsPage.READING_GOAL
        ProfileOptionType.STATISTICS -> SettingsPage.MY_STATS
        ProfileOptionType.BADGES -> SettingsPage.BADGES
        ProfileOptionType.YEARLY_REVIEW -> SettingsPage.YEARLY_REVIEW
    }
}
