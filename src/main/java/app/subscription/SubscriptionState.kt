/*
 * Models three subscription states: empty, an error holding an Int message, or success with usage
 * figures.
 */
package app.subscription

sealed class SubscriptionState {
    object Empty : SubscriptionState()

    data class Error(val message: Int) : SubscriptionState()

    /**
     * Every field has a zero or false default, so Success() with no arguments is a valid all-empty
     * state.
     */
    data class Success(
            val hoursMinutesPerMonth: Pair<Int, Int> = Pair(0, 0),
            val refillDays: Int = 0,
            val fullHours: Int = 0,
            val timeLeftPercentage: Float = 0f,
            val isIasStore: Boolean = false,
            val isSubscriptionIas: Boolean = false,
            val isOnHighestLimited: Boolean = false,
            val isMultiPlanStore: Boolean = false,
            val isOnlyLimited: Boolean = false,
    ) : SubscriptionState()
}
