/*
 * Lists five screen values; CreateGoalScreenState holds one as its nullable currentScreen.
 */
package draretra.di

enum class GoalScreen {
    ENTRY, CREATE, SHOW, COMPLETE, ERROR
}
