/*
 * Null-safe extensions that derive days, hours and the share of time left from a subscription
 * status; a null status gives zeros.
 */
package app.subscription

import com.galdemex.base.models.subscription.SubscriptionStatus
import com.galdemex.base.util.TrialDaysParser
import org.joda.time.DateTime
import org.joda.time.Days

val SubscriptionStatus?.daysUntilExpiration: Int
    get() {
        // Counts whole days from now to the expiration date, so the value turns negative once
        // expiry has passed.
        return if (this == null) 0
        else Days.daysBetween(
                DateTime(),
                DateTime(expirationDate),
        ).days
    }
val SubscriptionStatus?.getTotalHours: Int
    get() {
        return if (this == null) 0
        else TrialDaysParser.TimeParts(totalTimeSeconds).hours
    }
val SubscriptionStatus?.hoursMinutesLeft: Pair<Int, Int>
    get() {
        return if (this == null) Pair(0, 0)
        else Pair(
                TrialDaysParser.TimeParts(timeLeftSeconds).hours,
                TrialDaysParser.TimeParts(timeLeftSeconds).minutes,
        )
    }

fun SubscriptionStatus?.getTimeLeftPercentage(): Float {
    return if (this == null) 0f
    else {
        // Returns a fraction, not scaled to 100: 1800 seconds left of 3600 gives 0.5.
        timeLeftSeconds.toFloat() / totalTimeSeconds
    }
}
