/*
 * Watches the active consumable's stored position together with its library-list status. It moves
 * the item to CONSUMED once progress reaches 100 percent, or to CONSUMING when hasNoItemConsuming
 * holds. Two flows built from ObserveActiveConsumableUseCase feed a combine, and
 * observeConsumingState filters that stream and passes each value to
 * evaluatePositionAndBookshelfState. That evaluation reads the activeConsumable field last set
 * inside positionFlow's flatMapLatest, and the per-item counts in consumptionCounts persist across
 * emissions to gate updates for items already consumed. Nothing runs until a caller invokes
 * observeConsumingState.
 */
package com.galdemex.evroren

import app.consumable4.ActiveConsumable
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.mylibrary.MyLibraryListStatus
import com.galdemex.base.models.utils.DraroZo
import app.concurrency.SingleRunner
import app.consumable.ConsumablePosition
import app.consumable.ConsumablePositionStorage
import format.roundToOneDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import mylibrary.status.LibraryListRepository
import timber.log.Timber

class ConsumableAsConsumingUseCase @Inject constructor(
    observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    consumablePositionStorage: ConsumablePositionStorage,
    private val libraryListRepository: LibraryListRepository,
) {

    /**
     * Written by positionFlow for each new id/format pair and read at evaluation time; while it is
     * null, evaluation returns without doing anything.
     */
    private var activeConsumable: ActiveConsumable? = null
    private val mutex = SingleRunner()
    /**
     * Keyed by consumable id; counts evaluations whose position is missing or at most 90 percent,
     * and is set back to 0 after the item is marked CONSUMED.
     */
    private val consumptionCounts: MutableMap<String, Int> = mutableMapOf()

    /**
     * Restarts the position observation only when the consumable id or the active format changes,
     * so other updates to the active consumable don't resubscribe; a null active consumable
     * observes with empty ids and DraroZo.EMPTY.
     */
    private val positionFlow = observeActiveConsumableUseCase.activeConsumableFlow.distinctUntilChanged { old, new ->
        old?.consumable?.ids?.id == new?.consumable?.ids?.id && old?.activeFormat == new?.activeFormat
    }.flatMapLatest {
        activeConsumable = it

        consumablePositionStorage.observeConsumablePosition(
            it?.consumable?.ids?.id ?: "",
            it?.userId ?: "",
            it?.activeFormat ?: DraroZo.EMPTY,
            false,
        )
    }

    /**
     * Resubscribes to the bookshelf status only when the consumable id changes, and wraps each
     * status list with the current consumable through LibraryStatusFlow.
     */
    private val libraryStatusFlow = observeActiveConsumableUseCase
        .activeConsumableFlow
        .distinctUntilChangedBy { it?.consumable?.ids?.id }
        .flatMapLatest {
            LibraryStatusFlow(
                libraryListRepository.observeBookshelfStatusForConsumables(
                    it?.userId ?: "",
                    listOf(it?.consumableIds?.id ?: ""),
                ),
                it,
            )
        }

    /**
     * combine emits only after both flows have produced a value, then on every new value from
     * either, pairing it with the other's latest.
     */
    private val positionAndLibraryStatus = combine(positionFlow.distinctUntilChanged(), libraryStatusFlow) { position, status ->
        PositionAndLibraryStatus(position, status)
    }

    private suspend fun evaluatePositionAndBookshelfState(
        positionAndLibraryStatus: PositionAndLibraryStatus,
    ) {
        val activeConsumable = this.activeConsumable ?: return
        val pct = getProgressPercent(activeConsumable, positionAndLibraryStatus)

        // An item without a consumable is counted under an empty-string key.
        val itemId = positionAndLibraryStatus.libraryStatusAndConsumable.consumable?.ids?.id ?: ""
        // Example: a position at 95 percent leaves the count unchanged, while a null position or
        // one at 90.0 adds one, starting from 1.
        if (positionAndLibraryStatus.position == null || positionAndLibraryStatus.position.percentage <= 90.0) {
            consumptionCounts.compute(itemId) { _, count -> count?.inc() ?: 1 }
        }
        val consumptionCount = consumptionCounts[itemId]

        // an item that is already consumed is only updated after it has been evaluated at least twice
        if (positionAndLibraryStatus.hasConsumedItem()) {
            // E.g. the first counted evaluation sets 1 and returns, and the second sets 2 and lets
            // the update below run; after a reset to 0, two more are needed.
            if (consumptionCount == null || consumptionCount < 2) return
        }

        // At 100 percent or more, CONSUMED is written whatever the current status is; below that,
        // CONSUMING is written only when hasNoItemConsuming is true.
        if (pct >= 100.0) {
            updateBookshelfStatus(positionAndLibraryStatus, MyLibraryListStatus.CONSUMED)
            consumptionCounts[itemId] = 0
        } else {
            if (positionAndLibraryStatus.hasNoItemConsuming()) {
                updateBookshelfStatus(positionAndLibraryStatus, MyLibraryListStatus.CONSUMING)
            }
        }
    }

    /**
     * Serves as the equivalence test in observeConsumingState: a new value is dropped when its
     * charOrMicroseconds matches the previous value's while the first library status entry
     * differs; two null positions count as equal.
     */
    private fun hasSameDurationAndChangedConsumable(
        old: PositionAndLibraryStatus,
        new: PositionAndLibraryStatus,
    ) = old.position?.charOrMicroseconds == new.position?.charOrMicroseconds &&
        old.libraryStatusAndConsumable.libraryConsumableStatus.firstOrNull() !=
        new.libraryStatusAndConsumable.libraryConsumableStatus.firstOrNull()

    /**
     * Returns 0.0 when the position or duration is missing or the duration is not positive, which
     * also avoids division by zero. For audiobook formats the duration is multiplied by 1000
     * first; e.g. 300000 over a duration of 600 gives 300000 / 600000 * 100 = 50.0.
     */
    private fun calculateProgressPercent(
        consumablePosition: ConsumablePosition?,
        duration: Long?,
        format: DraroZo,
    ): Double {
        val consumedDuration = consumablePosition?.charOrMicroseconds ?: 0L
        return if (consumablePosition != null && duration != null && duration > 0) {
            (consumedDuration.toDouble() / (if (format.isAudioBook()) duration * 1000 else duration) * 100.0)
                .roundToOneDecimal()
        } else {
            0.0
        }
    }

    /**
     * Uses the stored percentage, and computes one from charOrMicroseconds only when the format is
     * an audiobook and the stored percentage is exactly 0.0; the value from positionFor on the
     * active format serves as the duration. A null position yields 0.0.
     */
    private fun getProgressPercent(
        activeConsumable: ActiveConsumable,
        positionAndLibraryStatus: PositionAndLibraryStatus,
    ) =
        if (activeConsumable.activeFormat.isAudioBook() && positionAndLibraryStatus.position?.percentage == 0.0) {
            val pct = calculateProgressPercent(
                positionAndLibraryStatus.position,
                activeConsumable.positionFor(activeConsumable.activeFormat),
                activeConsumable.activeFormat,
            )
            Timber.d("calculated pct: %s", pct)
            pct
        } else {
            positionAndLibraryStatus.position?.percentage ?: 0.0
        }

    private suspend fun updateBookshelfStatus(
        positionAndLibraryStatus: PositionAndLibraryStatus,
        bookshelfStatus: MyLibraryListStatus,
    ) {
        // When no consumable is attached to the status, no repository call is made.
        val consumable =
            positionAndLibraryStatus.libraryStatusAndConsumable.consumable ?: return
        when (bookshelfStatus) {
            MyLibraryListStatus.CONSUMED -> {
                Timber.d("setConsumed: %s", this.activeConsumable?.consumable?.title)
                libraryListRepository.setConsumed(consumable)
            }
            MyLibraryListStatus.CONSUMING -> {
                Timber.d("setConsuming: %s", this.activeConsumable?.consumable?.title)
                libraryListRepository.setConsuming(consumable)
            }
            else -> Timber.d("ignored bookshelf status change")
        }
    }

    /**
     * Suspends for as long as the combined stream is collected; values judged equivalent by
     * hasSameDurationAndChangedConsumable are dropped first, then any value equal to the previous
     * one.
     */
    suspend fun observeConsumingState() {
        positionAndLibraryStatus.distinctUntilChanged { old, new ->
            hasSameDurationAndChangedConsumable(old, new)
        }.distinctUntilChanged().collect {
            // The emitted pair is captured per evaluation, while activeConsumable is read only
            // when the evaluation actually runs.
            mutex.afterPrevious {
                evaluatePositionAndBookshelfState(it)
            }
        }
    }
}
