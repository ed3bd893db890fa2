/*
 * Lists seven dialog values; CreateGoalScreenState uses NONE as its showDialog default.
 */
package draretra.di

enum class GoalDialog {
    TIMELINE, STORIES, STORIES_ERROR, EXTEND_GOAL, COMPLETE_GOAL, NEW_GOAL, NONE
}
