/*
 * Sends goal-related analytics events to all providers of the injected AnalyticsService; methods
 * without data send only an event name, while the create and edit events dispatch a property map
 * alongside it.
 */
package goals

import com.galdemex.base.analytics.AnalyticsService

import javax.inject.Inject

class GoalAnalytics @Inject constructor(private val analyticsService: AnalyticsService) {

    fun trackListeningGoalCreate() {
        analyticsService.trackEventForProviders("listening_goal_create_goal", AnalyticsService.allProviders)
    }

    /**
     * Reports the previous goal's source text, e.g. ACHIEVER sends goal = "Achiever".
     */
    fun trackDrareTraCreate(previousGoal: GoalStatus) {
        analyticsService.dispatchEvent(
            "reading_goal_create_goal",
            properties = mapOf(
                "goal" to previousGoal.source
            ),
            providers = AnalyticsService.allProviders
        )
    }

    fun trackDrareTraStarting() {
        analyticsService.trackEventForProviders("reading_goal_create_goal_starting", AnalyticsService.allProviders)
    }

    /**
     * Sends the old and new timeline and book counts together as four properties in one event.
     */
    fun trackDrareTraEdit(
        timeline: Int,
        newTimeline: Int,
        numberOfBooks: Int,
        newNumberOfBooks: Int
    ) {
        analyticsService.dispatchEvent(
            "reading_goal_edit_goal",
            properties = mapOf(
                "timeline" to timeline,
                "new_timeline" to newTimeline,
                "number_of_books" to numberOfBooks,
                "new_number_of_books" to newNumberOfBooks
            ),
            providers = AnalyticsService.allProviders
        )
    }

    fun trackDrareTraExtend() {
        analyticsService.trackEventForProviders("reading_goal_extend_goal", AnalyticsService.allProviders)
    }

    fun trackListeningGoalIntroScreen() {
        analyticsService.trackEventForProviders(
            "listening_goal_intro_screen_activation",
            AnalyticsService.allProviders
        )
    }
}
