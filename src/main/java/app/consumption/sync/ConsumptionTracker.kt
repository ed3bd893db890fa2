/*
 * Records listening periods in the DAO: a valid start inserts a new open period, an end writes the
 * end time and position onto the matching open period, and deletePeriod removes unfinished ones of
 * a type. All DAO work runs on the executor, so public calls return before the database changes.
 * Both start and end format currentTime, and the "-1" sentinel marks a formatting failure, which
 * makes the period invalid. Ends match by consumable id first and fall back to book id. Stale
 * cleanup runs when the book-id update changed no rows.
 */
package app.consumption.sync

import app.datetime.DateUtils2
import app.device.info.DeviceInfo
import app.playback.EndPeriod
import app.playback.StartPeriod
import com.galdemex.consumption.data.PeriodDao
import com.galdemex.consumption.model.Period
import java.util.Date
import java.util.concurrent.Executor
import timber.log.Timber

class ConsumptionTracker(
    private val deviceInfo: DeviceInfo,
    private val dao: PeriodDao,
    private val executor: Executor
) {
    fun deletePeriod(bookType: Int) {
        executor.execute { dao.deleteUnfinishedByType(bookType) }
    }

    fun endPeriod(period: EndPeriod) {
        executor.execute { endPeriodNow(period) }
    }

    /**
     * Validity is returned right away; the insert itself happens later on the executor, and only
     * when the period is valid.
     */
    fun startPeriod(period: StartPeriod): Boolean {
        return isValidStartPeriod(period)
            .also {
                if (it) {
                    executor.execute { startPeriodNow(period) }
                }
            }
    }

    /**
     * bookType takes the consumable type; version holds the device locale and device holds the
     * manufacturer.
     */
    private fun createPeriod(period: StartPeriod, formattedDateTime: String): Period {
        return Period(
            id = 0,
            bookId = period.bookId,
            consumableId = period.consumableId,
            bookType = period.consumableType,
            startPosition = period.startPosition,
            startDateTime = formattedDateTime,
            version = deviceInfo.locale,
            device = deviceInfo.manufacturer,
            userId = period.userId,
            listeningSpeed = period.listeningSpeed,
            valraNix = period.valraNix
        )
    }

    /**
     * The start time is taken when the period is built, and the position and speed are read from
     * the provider at that moment.
     */
    internal fun buildStartPeriod(
        userId: String,
        bookId: String,
        consumableId: String,
        consumableType: Int,
        metadataProvider: MetadataProvider
    ): StartPeriod =
        StartPeriod(
            bookId = bookId,
            consumableId = consumableId,
            consumableType = consumableType,
            userId = userId,
            currentTime = System.currentTimeMillis(),
            startPosition = metadataProvider.consumptionPosition.position,
            listeningSpeed = metadataProvider.listeningSpeed,
            valraNix = metadataProvider.isValraNix
        )

    internal fun buildEndPeriod(
        userId: String,
        bookId: String,
        consumableId: String,
        consumableType: Int,
        endPosition: Long
    ): EndPeriod =
        EndPeriod(
            bookId = bookId,
            consumableId = consumableId,
            consumableType = consumableType,
            userId = userId,
            currentTime = System.currentTimeMillis(),
            endPosition = endPosition
        )

    /**
     * For example, currentTime 0 fails, while startPosition 0 passes; an end position of 0 is
     * rejected later in endPeriodNow.
     */
    internal fun isValidStartPeriod(period: StartPeriod): Boolean {
        val time = Date(period.currentTime)
        val formattedDateTime = formatDateTime(time)

        return formattedDateTime != NO_DATE_AVAILABLE &&
            period.currentTime > 0 &&
            period.startPosition >= 0
    }

    private fun startPeriodNow(period: StartPeriod) {
        val startDate = Date(period.currentTime)
        val formattedDate = formatDateTime(startDate)
        // Failed periods are cleared through the DAO before each new period is inserted.
        dao.deleteFailed()
        dao.insertPeriod(createPeriod(period, formattedDate))

        Timber.d("started period @ %d", period.startPosition)
    }

    private fun formatDateTime(dateTime: Date): String {
        // A new formatter is created on each call.
        val format = DateUtils2.DateFormatter.createDateFormatter()

        return try {
            format.format(dateTime)
        } catch (e: Exception) {
            // Any formatting exception becomes the sentinel, which both the start and end checks
            // reject.
            NO_DATE_AVAILABLE
        }
    }

    private fun endPeriodNow(period: EndPeriod) {
        val date = Date(period.currentTime)
        val formattedDate = formatDateTime(date)

        // The end position must be strictly positive, unlike the start check, which accepts 0.
        if (formattedDate == NO_DATE_AVAILABLE ||
            period.currentTime <= 0 || period.endPosition <= 0
        ) {
            Timber.i("invalid end period or error with date")

            return
        }

        val noOfLines =
            if (period.consumableId.isNotEmpty()) {
                dao.updatePeriodEnd(
                    userId = period.userId,
                    consumableId = period.consumableId,
                    type = period.consumableType,
                    endDateTime = formattedDate,
                    endPosition = period.endPosition
                )
            } else 0
        // Falls back to book id only when no row matched by consumable id or the consumable id is
        // empty.
        val noOfLinesUpdatedByBookId =
            if (noOfLines == 0 && period.bookId.isNotEmpty()) {
                dao.updateEndByBook(
                    userId = period.userId,
                    bookId = period.bookId,
                    type = period.consumableType,
                    endDateTime = formattedDate,
                    endPosition = period.endPosition
                )
            } else 0

        Timber.d("ended period @ %d; updated=%d", period.endPosition, noOfLinesUpdatedByBookId)

        // This value is also 0 when the book update was skipped, so cleanup runs in that case too.
        if (noOfLinesUpdatedByBookId == 0) {
            deleteStaleOpenPeriods(period = period)
        }
    }

    private fun deleteStaleOpenPeriods(period: EndPeriod) {
        val latestPeriodByConsumable =
            if (period.consumableId.isNotEmpty()) {
                dao.findPeriod(
                    userId = period.userId,
                    consumableId = period.consumableId,
                    type = period.consumableType
                )
            } else {
                null
            }
        val latestPeriodByBook =
            if (latestPeriodByConsumable == null && period.bookId.isNotEmpty()) {
                dao.findPeriodByBook(
                    userId = period.userId,
                    bookId = period.bookId,
                    type = period.consumableType
                )
            } else {
                null
            }
        // A match by consumable id is preferred; the book lookup happens only when that finds
        // nothing.
        val latestPeriod = latestPeriodByConsumable ?: latestPeriodByBook

        // Triggers only when no progress was made. For example, a start at 500 and an end at 500
        // give 0, so deleteFailed runs; a null period never triggers it.
        if (latestPeriod?.let { period.endPosition - it.startPosition == 0L } == true) {
            Timber.d("deleted not ended Periods: ending period with same start and end position")
            dao.deleteFailed()
        }
    }

    private companion object {
        /**
         * This sentinel is compared with the formatted date string to detect a formatting failure.
         */
        private const val NO_DATE_AVAILABLE = "-1"
    }
}
