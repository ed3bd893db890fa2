/*
 * Classifies hours into a TimeOfDay; the two current-time methods compute the same result in the
 * default zone.
 */
package com.galdemex.base.util

import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class TimeOfDayProvider @Inject constructor() {
    private fun getCurrentDateTime() = DateTime.now(DateTimeZone.getDefault())
    fun getCurrentTimeOfDay() = getTimeOfDay(getCurrentDateTime().hourOfDay)

    /**
     * Hour 4 gives EVENING, since only 5 to 17 fall outside else.
     */
    fun getTimeOfDay(hourOfDay: Int): TimeOfDay {
        return when (hourOfDay) {
            in 5..11 -> TimeOfDay.MORNING
            in 12..17 -> TimeOfDay.AFTERNOON
            else -> TimeOfDay.EVENING
        }
    }

    fun getTimeOfDayNow() = getTimeOfDay(getCurrentDateTime().hourOfDay)
}
