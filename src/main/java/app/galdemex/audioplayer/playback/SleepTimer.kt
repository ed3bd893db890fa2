/*
 * A sleep timer that counts down only while it is active, then reports sleep through its Callback.
 * Calling schedule just stores a duration; activate sets the absolute sleepAt on the caller's
 * clock and runs a one-second Countdown; pause stops it and records pausedAt, and the next
 * activate moves sleepAt later by the paused span. The end, either from the Countdown or from
 * onReachedEnd, records the playback position and calls onSleep. The timing fields round-trip
 * through a Bundle or a Parcel, but the listener and the running Countdown do not, so a restored
 * timer needs setListener and activate again.
 */
package app.galdemex.audioplayer.playback

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import util2.formatDuration
import app.audioplayer.position.PositionAndPlaybackSpeed
import timber.log.Timber

class SleepTimer : Parcelable {

    companion object {
        val TAG = SleepTimer::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<SleepTimer> = object : Parcelable.Creator<SleepTimer> {
            override fun createFromParcel(parcel: Parcel): SleepTimer {
                return SleepTimer(parcel)
            }

            override fun newArray(size: Int): Array<SleepTimer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * playbackPosition is read once, when sleep fires, and is kept as doneAt.
     */
    interface Callback {
        val playbackPosition: Long
        fun onSleep(sleepTimer: SleepTimer?)
        fun onSleepTimerSet(sleepTimer: SleepTimer?, fromUser: Boolean)
        fun onSleepTimerTurnedOff(wasActive: Boolean, fromUser: Boolean)
    }

    /**
     * Ticks every 1000 ms, pushing the formatted remaining time to the status LiveData. Because
     * LiveData.setValue must run on the main thread, the timer needs to be activated from there.
     */
    private class Countdown(millisInFuture: Long, private val timer: SleepTimer) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            Timber.d("onFinish")
            timer.handleSleep()
        }

        override fun onTick(millisUntilFinished: Long) {
            val text = timer.remainingText
            Timber.d("tick: $text")
            timer.mutableStatus.setValue(text)
        }
    }

    /**
     * Never interpreted here; it is only stored, persisted and returned.
     */
    private var sleepType = 0
    private var listener: Callback? = null
    private var ignoreOnSleep = false
    private var duration: Long = 0
    /**
     * Absolute clock time at which sleep fires; 0 until the timer starts.
     */
    private var sleepAt: Long = 0
    private var startedAt: Long = 0
    /**
     * 0 means not paused.
     */
    private var pausedAt: Long = 0
    /**
     * Length of the most recent pause.
     */
    private var inactiveTime: Long = 0
    var isDone = false
        private set
    /**
     * Playback position when sleep fired, not a clock time.
     */
    private var doneAt: Long = 0
    private var countDownTimer: CountDownTimer? = null
    private val mutableStatus = MutableLiveData<String>()
    private val status: LiveData<String> = mutableStatus

    constructor() {
        Timber.d("SleepTimer")
    }

    /**
     * A null bundle leaves every field at 0, an unscheduled timer.
     */
    constructor(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    /**
     * Fields are read in the exact order writeToParcel writes them.
     */
    constructor(parcel: Parcel) {
        duration = parcel.readLong()
        sleepAt = parcel.readLong()
        startedAt = parcel.readLong()
        pausedAt = parcel.readLong()
        inactiveTime = parcel.readLong()
        isDone = parcel.readByte().toInt() != 0
        doneAt = parcel.readLong()
        sleepType = parcel.readInt()
    }

    fun setListener(listener: Callback?) {
        this.listener = listener
    }

    /**
     * Any missing long key reads as 0, which leaves that part of the timer unset.
     */
    fun restoreState(savedInstanceState: Bundle) {
        inactiveTime = savedInstanceState.getLong("EXTRA_INACTIVE_TIME")
        pausedAt = savedInstanceState.getLong("EXTRA_SLEEP_PAUSED_AT")
        startedAt = savedInstanceState.getLong("EXTRA_SLEEP_STARTED_AT")
        duration = savedInstanceState.getLong("EXTRA_SLEEP_DURATION")
        sleepAt = savedInstanceState.getLong("EXTRA_SLEEP_AT")
        isDone = savedInstanceState.getBoolean("EXTRA_IS_DONE", false)
        doneAt = savedInstanceState.getLong("EXTRA_DONE_AT")
        sleepType = savedInstanceState.getInt("EXTRA_SLEEP_TYPE")
    }

    /**
     * @return readable remaining time
     */
    val remainingText: String
        get() {
            val remainingTime = getRemainingTime(SystemClock.elapsedRealtime())
            return remainingTime.formatDuration()
        }

    /**
     * Clears the timing but keeps sleepType and listener, and stops any running Countdown.
     */
    private fun reset() {
        Timber.d("reset")
        pausedAt = 0
        duration = 0
        sleepAt = 0
        startedAt = 0
        inactiveTime = 0
        isDone = false
        doneAt = 0
        cancelCountdown()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
    }

    fun turnOff(shouldTriggerOnSleepTimerTurnedOff: Boolean, isManually: Boolean) {
        Timber.d("turnOff")
        // Captured before reset, so the callback can tell whether a timer had been set.
        val hasTimer = duration > 0
        duration = 0
        reset()
        if (listener != null && shouldTriggerOnSleepTimerTurnedOff) {
            listener!!.onSleepTimerTurnedOff(hasTimer, isManually)
        }
    }

    /**
     * Only stores the duration; counting does not begin until activate.
     */
    fun schedule(duration: Long, sleepType: Int, shouldTriggerOnSleepTimerSet: Boolean, isManually: Boolean) {
        Timber.d("set")
        reset()
        this.duration = duration
        this.sleepType = sleepType
        if (listener != null && shouldTriggerOnSleepTimerSet) {
            listener!!.onSleepTimerSet(this, isManually)
        }
    }

    /**
     * Does nothing while no duration is set or after sleep has fired. A first call starts the
     * timer and a call after pause resumes it; in both cases a fresh Countdown runs to sleepAt.
     * For example, schedule(600000) then activate(1000) gives startedAt 1000, sleepAt 601000 and a
     * 600000 ms countdown.
     */
    fun activate(now: Long) {
        Timber.d("activate: %d", now)
        if (duration > 0 && !isDone) {
            if (startedAt == 0L) {
                startTimer(now)
            } else if (pausedAt > 0) {
                resumeTimer(now)
            }
            // Keeps a single Countdown running when activate is called repeatedly.
            cancelCountdown()
            Timber.d("activate timer")
            // Zero or negative when sleepAt has already passed.
            val timeout = sleepAt - now
            Timber.d("invoke sleep timer in: %s", DateUtils.formatElapsedTime(timeout / 1000))
            countDownTimer = Countdown(timeout, this).also { it.start() }
        }
    }

    private fun startTimer(now: Long) {
        Timber.d("startTimer: %d", duration)
        if (duration > 0) {
            pausedAt = 0
            applyStartedAt(this, now, duration)
            sleepAt = now + duration
        }
    }

    private fun applyStartedAt(
        sleepTimer: SleepTimer,
        now: Long,
        duration: Long
    ) {
        if (duration > 0) {
            sleepTimer.startedAt = now
        }
    }

    /**
     * Example: paused at 300000 and resumed at 360000 gives inactiveTime 60000, moving sleepAt
     * from 601000 to 661000.
     */
    private fun resumeTimer(now: Long) {
        Timber.d("resumeTimer: %d", now)
        inactiveTime = now - pausedAt
        Timber.d("was inactive for %d", inactiveTime)
        sleepAt += inactiveTime
        Timber.d("sleep at: %s", sleepAt)
        pausedAt = 0
    }

    /**
     * Stays false for a timer that is scheduled but not yet activated; isWaitingToStart covers
     * that case.
     */
    fun isScheduled(): Boolean {
        return sleepAt > 0 && duration > 0 && startedAt > 0
    }

    fun isWaitingToStart(): Boolean {
        return duration > 0 && startedAt == 0L
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(duration)
        dest.writeLong(sleepAt)
        dest.writeLong(startedAt)
        dest.writeLong(pausedAt)
        dest.writeLong(inactiveTime)
        dest.writeByte((if (isDone) 1 else 0).toByte())
        dest.writeLong(doneAt)
        dest.writeInt(sleepType)
    }

    /**
     * Fires sleep at once, whatever time is left.
     */
    fun onReachedEnd() {
        Timber.d("reached the end while having an active sleep timer")
        cancelCountdown()
        handleSleep()
    }

    /**
     * doneAt falls back to 0 when no listener is set.
     */
    private fun handleSleep() {
        if (!ignoreOnSleep) {
            isDone = true
            doneAt = listener?.playbackPosition ?: 0
            Timber.d("onSleep")
            if (listener != null) {
                listener!!.onSleep(this)
            }
        } else {
            Timber.w("IgnoreOnSleep")
        }
    }

    /**
     * While paused, the first branch reduces to sleepAt − pausedAt, so the value is frozen:
     * sleepAt 601000 and pausedAt 300000 give 301000 at any now. While running it is sleepAt −
     * now; before activation it is the full duration; otherwise it is 0.
     */
    fun getRemainingTime(now: Long): Long {
        var remainingTime: Long = 0
        if ((startedAt != 0L && pausedAt != 0L)) {
            // While paused the remaining time stays at what it was when pausing
            remainingTime = sleepAt + (now - pausedAt) - now
            if (remainingTime < 0) {
                remainingTime = 0
            }
        } else if (isScheduled() && sleepAt > now) {
            remainingTime = sleepAt - now
            if (remainingTime < 0) {
                remainingTime = 0
            }
        } else if (sleepAt == 0L && duration > 0) {
            remainingTime = duration
        }
        return remainingTime
    }

    /**
     * Keys must match those read in restoreState.
     */
    fun saveState(outState: Bundle) {
        outState.putLong("EXTRA_INACTIVE_TIME", inactiveTime)
        outState.putLong("EXTRA_SLEEP_PAUSED_AT", pausedAt)
        outState.putLong("EXTRA_SLEEP_STARTED_AT", startedAt)
        outState.putLong("EXTRA_SLEEP_DURATION", duration)
        outState.putLong("EXTRA_SLEEP_AT", sleepAt)
        outState.putBoolean("EXTRA_IS_DONE", isDone)
        outState.putLong("EXTRA_DONE_AT", doneAt)
        outState.putInt("EXTRA_SLEEP_TYPE", sleepType)
    }

    /**
     * Only the first pause of a started timer is recorded, so a repeated pause keeps the earlier
     * pausedAt; the countdown is stopped in every case.
     */
    fun pause(now: Long) {
        Timber.d("pause")
        if (pausedAt == 0L && isScheduled() == true) {
            pausedAt = now
        }
        cancelCountdown()
    }

    override fun toString(): String {
        return "sleepAt: $sleepAt, startedAt: $startedAt, duration: $duration"
    }

    /**
     * Returns a new timer with no listener or Countdown. Only doneAt, a playback position, goes
     * through pwp.applySpeed; the clock-based fields are copied unchanged, and startedAt is copied
     * only when duration is positive.
     */
    fun adjustWithPlaybackSpeed(
        pwp: PositionAndPlaybackSpeed,
        playbackSpeed: Float

    ): SleepTimer {
        Timber.d("adjustWithPlaybackSpeed")
        val adjusted = SleepTimer()
        adjusted.doneAt = pwp.applySpeed(doneAt, playbackSpeed)
        adjusted.inactiveTime = inactiveTime
        adjusted.pausedAt = pausedAt
        adjusted.sleepAt = sleepAt
        adjusted.duration = duration
        applyStartedAt(adjusted, startedAt, duration)
        adjusted.isDone = isDone
        adjusted.sleepType = sleepType
        return adjusted
    }

    fun getDoneAt(): Long {
        return doneAt
    }

    fun getDuration(): Long {
        return duration
    }

    /**
     * Emits remainingText on each Countdown tick.
     */
    val statusLiveData: LiveData<String>
        get() = status

    fun getSleepType(): Int {
        return sleepType
    }
}
