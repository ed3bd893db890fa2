/*
 * Turns a jump-back offset in milliseconds into localized text for the message shown when the
 * sleep timer has expired.
 */
package app.quarovia

import android.content.Context
import com.galdemex.base.ui.R
import java.util.concurrent.TimeUnit

class SleepTimerJumpBack(val jumpBackInMillis: Long) {
    fun toDisplayText(context: Context): String {
        // Below 60000 ms the text counts whole seconds, truncated, so 45500 ms reads as 45
        // seconds.
        val jumpBackDuration = if (jumpBackInMillis < TimeUnit.SECONDS.toMillis(60)) {
            val jumpBackDurationInSeconds = TimeUnit.MILLISECONDS.toSeconds(jumpBackInMillis).toInt()
            context.resources.getQuantityString(R.plurals.seconds, jumpBackDurationInSeconds, jumpBackDurationInSeconds)
        } else {
            // From 60000 ms upward the minutes are truncated, so 90000 ms reads as 1 minute.
            val jumpBackDurationInMinutes = TimeUnit.MILLISECONDS.toMinutes(jumpBackInMillis).toInt()
            val minutesText = context.resources.getQuantityString(R.plurals.minutes, jumpBackDurationInMinutes, jumpBackDurationInMinutes)
            if (jumpBackDurationInMinutes <= 0) "" else minutesText
        }

        // The seconds or minutes text is inserted into the expired-timer format string.
        return context.resources.getString(R.string.sleep_timer_expired_jump_back, jumpBackDuration)
    }
}
