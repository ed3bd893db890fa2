/*
 * Holds the goal screen's state, which starts as loading with no dialog and Goal.notFound, and
 * derives the minimum daily target from duration.
 */
package draretra.di

import com.galdemex.draretra.repository.dtos.Goal
import kotlin.math.ceil
import kotlin.math.max

/**
 * A duration of 30 gives ceil(1.5) = 2, and 10 gives ceil(0.5) = 1; a duration of 0 gives 0, which
 * the max raises to 1.
 */
data class CreateGoalScreenState(
    val currentScreen: GoalScreen?,
    val loading: Boolean = true,
    val errorToast: Boolean = false,
    val showDialog: GoalDialog = GoalDialog.NONE,
    val duration: Int = 0,
    val toConsume: Int = 0,
    val goal: Goal = Goal.notFound
) {
    // 5% of the duration, rounded up, but never below one
    val minimumDailyTarget: Int
        get() = max(1, ceil(this.duration * 0.05).toInt())
}
