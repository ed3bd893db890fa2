/*
 * Holds the state of the sleep timer screen: up to five option buttons, the current screen state
 * event and the hour and minute scroll positions. It also turns option durations into display
 * text. Predefined buttons show their total whole minutes, while the custom and until-chapter-ends
 * options split their duration into hours and minutes and share one formatter. Text is read from
 * string resources on the supplied Context at each call, and an absent optional button yields an
 * empty string.
 */
package sleeptimer5

import android.content.Context
import com.galdemex.base.ui.R
import java.util.Locale
import java.util.concurrent.TimeUnit

data class SleepTimerFragmentUiModel(
    val untilChapterEndsData: SleepTimerButtonUiModel?,
    val predefinedButtonOne: SleepTimerButtonUiModel,
    val predefinedButtonTwo: SleepTimerButtonUiModel,
    val predefinedButtonThree: SleepTimerButtonUiModel,
    val customSelectedData: SleepTimerButtonUiModel?,
    val sleepTimerScreenStateEvent: SleepTimerScreenStateEvent,
    val scrollState: SleepTimerHourMinuteScrollState,
) {
    /**
     * Null optional buttons read as unselected instead of propagating null.
     */
    val isCustomSelectedSelected
        get() = customSelectedData?.isSelected ?: false

    val isPredefinedButtonOneSelected
        get() = predefinedButtonOne.isSelected

    val isPredefinedButtonThreeSelected
        get() = predefinedButtonThree.isSelected

    val isPredefinedButtonTwoSelected
        get() = predefinedButtonTwo.isSelected

    val isUntilChapterEndsSelected
        get() = untilChapterEndsData?.isSelected ?: false

    /**
     * Hours are taken modulo 24, so whole days are dropped: 25 hours 30 minutes (91,800,000 ms)
     * gives hour 1 and minute 30.
     */
    fun getCustomSelectedDurationText(context: Context): String {
        return customSelectedData?.let {
            val hour = TimeUnit.MILLISECONDS.toHours(it.sleepTimerDurationData.durationInMillis) % 24
            val minute = TimeUnit.MILLISECONDS.toMinutes(it.sleepTimerDurationData.durationInMillis) % 60
            formatDuration(context, hour, minute)
        } ?: ""
    }

    fun getPredefinedButtonOneText(context: Context): String {
        // Shows whole minutes without splitting them into hours, so 90 minutes (5,400,000 ms)
        // becomes 90, and any leftover seconds are truncated.
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(predefinedButtonOne.sleepTimerDurationData.durationInMillis)
        return context.getString(R.string.sleep_timer_minutes_parametric, "$minutes")
    }

    fun getPredefinedButtonThreeText(context: Context): String {
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(predefinedButtonThree.sleepTimerDurationData.durationInMillis)
        return context.getString(R.string.sleep_timer_minutes_parametric, "$minutes")
    }

    fun getPredefinedButtonTwoText(context: Context): String {
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(predefinedButtonTwo.sleepTimerDurationData.durationInMillis)
        return context.getString(R.string.sleep_timer_minutes_parametric, "$minutes")
    }

    fun getUntilChapterEndsText(context: Context): String {
        return untilChapterEndsData?.let {
            val hour = TimeUnit.MILLISECONDS.toHours(it.sleepTimerDurationData.durationInMillis) % 24
            val minute =
                TimeUnit.MILLISECONDS.toMinutes(it.sleepTimerDurationData.durationInMillis) % 60
            // Puts the chapter-end label and a space in front of the formatted remaining duration.
            return@let context.getString(R.string.audio_player_sleep_timer_option_chapter_ends) +
                " " + formatDuration(context, hour, minute)
        } ?: ""
    }

    /**
     * A zero part is left out, so 1 hour 0 minutes gives only the hour part, and the unit words
     * are lowercased in the default locale.
     */
    private fun formatDuration(context: Context, hour: Long, minute: Long): String {
        return buildString {
            if (hour > 0L) {
                append(hour)
                append(" ")
                append(context.getString(R.string.sleep_timer_indicator_hour).lowercase(Locale.getDefault()))
            }
            if (minute > 0L && hour > 0L) {
                append(" ")
            }
            if (minute > 0L) {
                append(minute)
                append(" ")
                append(context.getString(R.string.sleep_timer_indicator_minute).lowercase(Locale.getDefault()))
            }
            // nothing was appended, e.g. for a duration below one minute
            if (isEmpty()) {
                append("0")
                append(" ")
                append(context.getString(R.string.sleep_timer_indicator_minute).lowercase(Locale.getDefault()))
            }
        }
    }
}
