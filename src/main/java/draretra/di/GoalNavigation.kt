/*
 * Enumerates seven navigation actions: six prefixed TO_, plus BACK.
 */
package draretra.di

enum class GoalNavigation {
    TO_SHOW_GOAL, TO_COMPLETE, TO_GOAL_SPLASH, TO_BOOKSHELF, TO_SHARE, TO_CREATE_GOAL, BACK
}
