/*
 * Goal outcomes, each holding the label GoalAnalytics sends as its goal property.
 */
package goals

enum class GoalStatus(val source: String) {
    NEW_GOAL("New Goal"),
    ACHIEVER("Achiever"),
    OVER_ACHIEVER("Over achiever"),
    TIME_OUT("Time out")
}
