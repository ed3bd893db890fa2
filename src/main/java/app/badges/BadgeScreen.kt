/*
 * Maps each badge screen to the name reported in screen-view analytics.
 */
package app.badges

enum class BadgeScreen(val screenName: String) {
    BADGES("All badges"),
    BOTTOM_SHEET("Badge details"),
    BADGE_COMPLETE("Badge level achieved")
}
