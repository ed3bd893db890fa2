package util2

import java.util.concurrent.TimeUnit

/**
 * Utility class for performing an action once within a given time interval.
 * The time interval starts when the instance of this class is initialized.
 */
open class OncePerPeriod {

    /**
     * Taken once at construction, so the period runs from creation, not from the first tryTrigger
     * call.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Never reset; once true, tryTrigger returns false for the rest of this instance's life.
     */
    var triggered = false
        private set

    /**
     * Determines whether the time interval has expired.
     * True if current time > startTime + period
     */
    private fun isExpired() : Boolean {
        val endTime = startTime + periodMillis()
        // Strict comparison: at exactly startTime + period the interval still counts as open.
        return endTime < System.currentTimeMillis()
    }

    /**
     * Defines the time interval duration in milliseconds.
     * Can be overridden in subclasses to define a different period.
     * @return The time interval in milliseconds.
     */
    open fun periodMillis() : Long {
        // Default is 30 days, 2,592,000,000 ms.
        return TimeUnit.DAYS.toMillis(30L)
    }

    /**
     * Attempts to trigger an event.
     * Only returns true if:
     * 1. No previous event occurrence has been registered (i.e., `!triggered`).
     * 2. The current time interval has not expired yet (`!isExpired()`).
     *
     * If the event is successfully triggered, `triggered` is set to `true` to prevent repeated execution.
     *
     * @return `true` if the event is triggered successfully, `false` otherwise.
     */
    fun tryTrigger() : Boolean {
        // After expiry this returns false even if it was never triggered.
        if (!triggered && !isExpired()) {
            triggered = true
            return true
        }
        return false
    }
}
