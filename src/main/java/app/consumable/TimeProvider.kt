/*
 * Supplies the current system time, as epoch milliseconds or formatted through
 * DateUtils2.formatIso8601.
 */
package app.consumable

import app.datetime.DateUtils2
import javax.inject.Inject

class TimeProvider @Inject constructor() {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun currentTimeFormatted(): String = DateUtils2.formatIso8601(currentTimeMillis())
}
