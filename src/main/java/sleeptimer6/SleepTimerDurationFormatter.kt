/*
 * Formats a millisecond duration as minute text from resources, cutting it down to whole minutes.
 * Both methods send 0 and 1 minute to the one-minute plural, so anything under two minutes reads
 * as one minute. A negative duration of a minute or more gives an empty string.
 */
package sleeptimer6

import android.content.Context
import com.galdemex.base.ui.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SleepTimerDurationFormatter @Inject constructor() {

    /**
     * For two or more minutes the short form uses a plain format string, not a plural. For
     * example, 150000 ms is 2 minutes and passes "2" to x_minute_short_form.
     */
    fun getShortDurationText(context: Context, sleepTimerDurationInMillis: Long): String {
        val minuteTimeValue = TimeUnit.MILLISECONDS.toMinutes(sleepTimerDurationInMillis)

        return when {
            minuteTimeValue > 0 && minuteTimeValue != 1L -> {
                context.resources.getString(
                    R.string.x_minute_short_form,
                    minuteTimeValue.toString()
                )
            }

            minuteTimeValue == 1L || minuteTimeValue == 0L -> {
                context.resources.getQuantityString(R.plurals.minutes, 1, 1)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Plural form: 2700000 ms is 45 minutes, and 45 is passed both as the quantity and as the
     * format argument.
     */
    fun getDurationText(context: Context, sleepTimerDurationInMillis: Long): String {
        val minuteTimeValue = TimeUnit.MILLISECONDS.toMinutes(sleepTimerDurationInMillis)

        return when {
            minuteTimeValue > 0 && minuteTimeValue != 1L -> {
                context.resources.getQuantityString(
                    R.plurals.minutes,
                    minuteTimeValue.toInt(),
                    minuteTimeValue.toInt()
                )
            }

            minuteTimeValue == 1L || minuteTimeValue == 0L -> {
                context.resources.getQuantityString(R.plurals.minutes, 1, 1)
            }

            else -> {
                ""
            }
        }
    }
}
