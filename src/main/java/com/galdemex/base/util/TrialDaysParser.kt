/*
 * Parses an ISO 8601 period into whole days, returning null with a warning when parsing or
 * conversion to standard days throws.
 */
package com.galdemex.base.util

import org.joda.time.Period
import timber.log.Timber

class TrialDaysParser {
    class TimeParts(private var timeInSeconds: Int) {
        val hours: Int
            get() = timeInSeconds / 60 / 60
        val minutes: Int
            get() = timeInSeconds / 60 % 60
    }

    fun parseTrialDays(trialDaysAsIsoString: String): Int? {
        return try {
            val duration = Period.parse(trialDaysAsIsoString).toStandardDays()
            duration.days
        } catch (e: Exception) {
            Timber.w("Could not parse trial days")
            null
        }
    }
}
