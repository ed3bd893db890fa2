/*
 * Turns position updates for one consumable into start and end calls on a ConsumptionTracker, so
 * each period covers one stretch of steady reading or listening. onPositionChanged opens a period
 * when none is ongoing; otherwise it runs a backward-shift check (variant picked by a flag), a
 * jump check and a speed check, each of which may close the current period and open a new one. The
 * fields below are shared by all these steps: startPeriod sets them only when the tracker accepts
 * the period, and endPeriod clears periodOngoing. On lifecycle stop the period is closed at the
 * last cached position and a sync is requested.
 */
package com.galdemex.consumption.ui

import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import consumption.ConsumptionFlags
import app.consumption.sync.ConsumptionTracker
import app.consumption.sync.MetadataProvider
import app.consumption2.ConsumptionSyncScheduler
import reading.ReadingSpeed
import timber.log.Timber

class ConsumptionObserver(private val userId: String,
                          private val bookId: String,
                          private val consumableId: String,
                          private val consumableType: Int,
                          private val metadataProvider: MetadataProvider,
                          private val manager: ConsumptionTracker,
                          private val periodValidation: ReadingSpeed,
                          private val consumptionFlags: ConsumptionFlags) : LifecycleObserver {

    /**
     * Set only by a successful startPeriod and cleared by endPeriod; it decides whether an update
     * opens a period or is checked against the current one.
     */
    private var periodOngoing: Boolean = false
    /**
     * Holds the previous update's position while the checks run, because onPositionChanged
     * overwrites it only after them.
     */
    private var lastPosition: Long = 0
    /**
     * Monotonic clock value from elapsedRealtime, so the jump check's elapsed minutes are not
     * affected by wall-clock changes.
     */
    private var periodStartTime: Long = 0
    private var periodStartPosition: Long = 0
    private var periodSpeed: Int = 0

    private fun checkSpeedChange(position: Long) {
        // Compares the provider's current speed with the speed recorded when the period started,
        // so any speed change splits the period.
        if(metadataProvider.listeningSpeed!= periodSpeed) {
            endPeriod(position)
            startPeriod(position)
        }
    }

    private fun checkForJump(position: Long) {
        // Jump detection only applies to e-books (consumable type 2)
        if(consumableType != 2) {
            return
        }

        // Integer division drops the remainder: 119,999 ms since the start gives 1 minute.
        val ellapsedMs = SystemClock.elapsedRealtime() - periodStartTime
        val minutes = ellapsedMs / (1000 * 60)
        Timber.d("check: %s-%s, minutes: %s",lastPosition ,position, minutes)
        val estimatedWordRead = periodValidation.estimateWordsBetween(position, lastPosition)
        val userHasJumped: Boolean = periodValidation.isSpeedOverThreshold(estimatedWordRead, minutes)
        if(userHasJumped){
            Timber.d("UserHasJumpedInEBook: %s-%s", lastPosition, position)
            // The old period ends at the position before the jump and the new one starts at the
            // position after it, so the skipped range is in neither.
            endPeriod(lastPosition)
            startPeriod(position)
        }
    }

    private fun checkBackwardShiftFromCurrent(position: Long) {
        // A drop of 150 or more from either the previous or the start position restarts: last 1000
        // and new 850 restarts; last 1000, start 900 and new 860 does not.
        val userHasMovedBackwards: Boolean = lastPosition > position && (lastPosition - position) >= 150
        val movedBackwardOverTheLimitFromStartPosition: Boolean = periodStartPosition > position && (periodStartPosition - position) >= 150
        if(userHasMovedBackwards || movedBackwardOverTheLimitFromStartPosition) {
            Timber.d("backward position shift, restarting period")
            endPeriod(lastPosition)
            lastPosition = position
            startPeriod(position)
        }
    }

    private fun checkBackwardShiftFromStart(position: Long) {
        // Only the start position is compared, with a wider limit: start 500 and new 240 gives
        // 260, which restarts; new 260 gives 240, which does not.
        val moveBackward: Boolean = periodStartPosition > position && (periodStartPosition - position) >= 250
        if(moveBackward) {
            Timber.d("backward position shift, restarting period")
            endPeriod(lastPosition)
            lastPosition = position
            startPeriod(position)
        }
    }

    private fun endPeriod(position: Long) {
        if (periodOngoing) {
            Timber.d("closing period: length=%d (%d to %d), type: %d", position - periodStartPosition, periodStartPosition, position, consumableType)
            // The end record is built from the passed position, which callers pick as either the
            // cached or the freshly read position.
            manager.endPeriod(manager.buildEndPeriod(userId, bookId, consumableId, consumableType, position))
            periodOngoing = false
        } else {
            Timber.d("end period requested without any preceding start period command. DeleteUnfinishedPeriods with type: %d",consumableType)
            // With no open period, it calls deletePeriod with the consumable type instead of
            // sending an end record.
            manager.deletePeriod(consumableType)
        }
    }

    private fun startPeriod(position: Long) {
        // The period is built from the metadata provider, while periodStartPosition below takes
        // the passed position.
        val period = manager.buildStartPeriod(userId, bookId, consumableId, consumableType, metadataProvider)
        val periodStarted = manager.startPeriod(period)
        // A rejected period leaves the state as it was, so after a preceding endPeriod the next
        // position update tries to start again.
        if(periodStarted) {
            Timber.d("starting a new period: pos: %s, speed: %s",period.startPosition, period.listeningSpeed)
            periodStartPosition = position
            periodOngoing = true
            periodSpeed = period.listeningSpeed
            periodStartTime = SystemClock.elapsedRealtime()
        }else{
            Timber.i("start period was invalid, not started")
        }
    }

    /**
     * Fired by the lifecycle owner's ON_STOP event once the observer is registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun endPeriodWithCachedPosition(owner: LifecycleOwner) {
        endPeriod(lastPosition)
        // the reading period the reader's stop ended is uploaded by the consumption worker
        (owner as? Fragment)?.context?.let { ConsumptionSyncScheduler(it).requestSync() }
    }

    fun endPeriodWithCurrentPosition() {
        // Reads a fresh position from the provider rather than the cached lastPosition.
        endPeriod(metadataProvider.consumptionPosition.position)
    }

    fun endPeriodWithReason(reason: String) {
        Timber.d("%s", reason)
        endPeriod(lastPosition)
    }

    fun getConsumableId(): String {
        return consumableId
    }

    fun onPositionChanged() {
        val position = metadataProvider.consumptionPosition.position
        if(!periodOngoing) {
            Timber.d("position changed, starting a new period of type: %d, pos: %s", consumableType, position)
            startPeriod(position)
        }else{
            Timber.d("position changed, period is ongoing")
            if(consumptionFlags.isEndPeriodMovingBackwards()) {
                Timber.d("checkIfUserHasMovedBackwardsRelativeToCurrentPos")
                checkBackwardShiftFromCurrent(position)
            }else{
                Timber.d("checkIfUserHasMovedBackwardsRelativeToStarPos")
                checkBackwardShiftFromStart(position)
            }
            checkForJump(position)
            checkSpeedChange(position)
        }
        lastPosition = position
    }
}
