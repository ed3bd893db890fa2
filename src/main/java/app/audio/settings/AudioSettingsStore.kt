/*
 * Keeps the playback speed and one sleep timer in a single private SharedPreferences file and
 * reads them back for a consumable. When the remote config flag is on, speed comes from the remote
 * provider. Otherwise it comes from one stored speed/consumable-id pair, so only the most recently
 * saved consumable keeps a non-default speed. saveSleepTimer writes the timer state,
 * clearSleepTimer removes it, and getSleepTimer rebuilds a SleepTimer only when the book or
 * consumable matches and the position has barely moved.
 */
package app.audio.settings

import android.content.Context
import android.content.SharedPreferences
import app.galdemex.audioplayer.playback.SleepTimer
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

/**
 * Persists the playback speed and the sleep timer of the ongoing playback in shared preferences.
 */
class AudioSettingsStore(
    private val context: Context,
    private val audioSettingsRemoteConfigProvider: AudioSettingsRemoteConfigProvider,
    private val audioSettingsProvider: PlaybackSpeedProvider
) {

    companion object {
        private const val PREFS_NAME = "prefs_audio_settings"
        private const val PREF_PERSISTED_SLEEP_TIMER_DURATION = "PREF_PERSISTED_SLEEP_TIMER_DURATION"
        private const val PREF_PERSISTED_SLEEP_TIMER_TYPE = "PREF_PERSISTED_SLEEP_TIMER_TYPE"
        private const val PREF_PERSISTED_SLEEP_TIMER_BOOK_ID = "PREF_PERSISTED_SLEEP_TIMER_BOOK_ID"
        private const val PREF_PERSISTED_SLEEP_TIMER_CONSUMABLE_ID = "PREF_PERSISTED_SLEEP_TIMER_CONSUMABLE_ID"
        private const val PREF_PERSISTED_SLEEP_TIMER_CURRENT_POSITION = "PREF_PERSISTED_SLEEP_TIMER_CURRENT_POSITION"

        private const val PREF_AUDIO_PLAYBACK_SPEED = "PREF_AUDIO_PLAYBACK_SPEED"
        private const val PREF_AUDIO_PLAYBACK_SPEED_CONSUMABLE_ID = "PREF_AUDIO_PLAYBACK_SPEED_CONSUMABLE_ID"

        private const val DEFAULT_PLAYBACK_SPEED = 1.0f
    }

    /**
     * Each call looks up the same preferences file by name, so readers and writers in this class
     * always share one store.
     */
    private fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private fun getEditor(context: Context): SharedPreferences.Editor =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()

    /**
     * Returns a strictly positive speed or 1.0. It can also write to preferences, so a read may
     * replace the speed stored for another consumable.
     */
    suspend fun getPlaybackSpeed(consumableId: String): Float {
        return if (audioSettingsRemoteConfigProvider.isEnabled()) {
            val playbackSpeed = audioSettingsProvider.fetchPlaybackSpeed(consumableId)

            // For example, a fetched speed of 0f or null falls back to 1.0, while 1.5f is returned
            // unchanged.
            if (playbackSpeed != null && playbackSpeed > 0) {
                playbackSpeed
            } else {
                DEFAULT_PLAYBACK_SPEED
            }
        } else {
            // A missing stored id reads as null, which never equals the non-null consumableId, so
            // a first call always takes the reset branch.
            if (consumableId == getPrefs(context)
                    .getString(PREF_AUDIO_PLAYBACK_SPEED_CONSUMABLE_ID, null)) {
                getPrefs(context).getFloat(PREF_AUDIO_PLAYBACK_SPEED, DEFAULT_PLAYBACK_SPEED)
            } else {
                // Stores 1.0 for this consumable and overwrites the single saved pair, so
                // switching back later yields 1.0 instead of the earlier speed.
                savePlaybackSpeed(DEFAULT_PLAYBACK_SPEED, consumableId)
                DEFAULT_PLAYBACK_SPEED
            }
        }
    }

    fun getSleepTimer(bookId: Int, consumableId: String, currentAudioPosition: Long): SleepTimer? {
        val persistedSleepTimerConsumableId = getPrefs(context).getString(PREF_PERSISTED_SLEEP_TIMER_CONSUMABLE_ID, null)
        val persistedSleepTimerBookId = getPrefs(context).getInt(PREF_PERSISTED_SLEEP_TIMER_BOOK_ID, -1)
        val persistedSleepTimerDuration = getPrefs(context).getLong(PREF_PERSISTED_SLEEP_TIMER_DURATION, 0)
        val persistedSleepTimerCurrentPosition =
            getPrefs(context).getLong(PREF_PERSISTED_SLEEP_TIMER_CURRENT_POSITION, 0)
        // Absolute distance between the two positions in milliseconds; for example, current 12000
        // and persisted 9000 give 3000.
        val diff = max(currentAudioPosition, persistedSleepTimerCurrentPosition) -
                min(currentAudioPosition, persistedSleepTimerCurrentPosition)

        Timber.d("diff: %d", diff)

        // A bookId of -1 never matches by book, so only the consumable id can match. An absent
        // stored consumable id is null and cannot equal the non-null argument.
        if ((bookId != -1 && bookId == persistedSleepTimerBookId) || persistedSleepTimerConsumableId == consumableId) {
            // Restore the timer only if one was persisted and playback has not moved on since then:
            // either playback hasn't started yet (position 0) or the position is within 5 seconds
            // of the persisted one.
            if (persistedSleepTimerDuration > 0 && (currentAudioPosition == 0L || diff < 5 * 1000)) {
                // Reads -1 when no type was stored; that value is passed to schedule unchanged.
                val persistedSleepTimerType = getPrefs(context).getInt(PREF_PERSISTED_SLEEP_TIMER_TYPE, -1)

                val sleepTimer = SleepTimer()
                sleepTimer.schedule(persistedSleepTimerDuration, persistedSleepTimerType, false, false)
                return sleepTimer
            }
        }
        // Reached with a match only when the stored duration is not positive, or when the position
        // is non-zero and at least 5000 ms from the stored one.
        if ((bookId != -1 && bookId == persistedSleepTimerBookId) || persistedSleepTimerConsumableId == consumableId) {
            Timber.d("not showing sleep timer done since playback has been active after sleep timer kicked in")
        }
        return null
    }

    fun clearSleepTimer() {
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // following getSleepTimer already sees no timer.
        getEditor(context)
            .remove(PREF_PERSISTED_SLEEP_TIMER_DURATION)
            .remove(PREF_PERSISTED_SLEEP_TIMER_TYPE)
            .remove(PREF_PERSISTED_SLEEP_TIMER_BOOK_ID)
            .remove(PREF_PERSISTED_SLEEP_TIMER_CONSUMABLE_ID)
            .remove(PREF_PERSISTED_SLEEP_TIMER_CURRENT_POSITION)
            .apply()
    }

    /**
     * Leaves the book-id key untouched, so getSleepTimer can match a saved timer here only by
     * consumable id unless a book id is already stored.
     */
    fun saveSleepTimer(sleepTimer: SleepTimer, consumableId: String, currentPosition: Long) {
        getEditor(context)
            .putLong(PREF_PERSISTED_SLEEP_TIMER_DURATION, sleepTimer.getDuration())
            .putInt(PREF_PERSISTED_SLEEP_TIMER_TYPE, sleepTimer.getSleepType())
            .putString(PREF_PERSISTED_SLEEP_TIMER_CONSUMABLE_ID, consumableId)
            .putLong(PREF_PERSISTED_SLEEP_TIMER_CURRENT_POSITION, currentPosition)
            .apply()
    }

    /**
     * Both keys hold a single pair, so saving for one consumable replaces the speed saved for any
     * other.
     */
    fun savePlaybackSpeed(speed: Float, consumableId: String) {
        getEditor(context)
            .putFloat(PREF_AUDIO_PLAYBACK_SPEED, speed)
            .putString(PREF_AUDIO_PLAYBACK_SPEED_CONSUMABLE_ID, consumableId)
            .apply()
    }
}
