/*
 * Holds five boolean store and subscription flags, compared by value.
 */
package timelimit

data class TimeLimitedInfo(
    val isIasStore: Boolean,
    val isSubscriptionIas: Boolean,
    val isOnHighestLimited: Boolean,
    val isMultiPlanStore: Boolean,
    val isOnlyLimited: Boolean
)
