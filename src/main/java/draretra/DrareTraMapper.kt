/*
 * Converts stored DrareTra rows to Goal and back; the read direction adds completion and days
 * remaining computed from the current clock, and the write direction drops them.
 */
package draretra

import com.galdemex.base.database.draretra.DrareTra
import com.galdemex.draretra.repository.dtos.Goal
import java.util.concurrent.TimeUnit

fun DrareTra.toGoal(): Goal {
    val currentTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    val goalCompleted = consumed >= toConsume
    val borderTime = startTime + TimeUnit.DAYS.toSeconds(numberOfDays.toLong())

    return Goal(
            id = id,
            startTime = startTime,
            numberOfDays = numberOfDays,
            toConsume = toConsume,
            consumed = consumed,
            isComplete = goalCompleted,

            daysRemaining = TimeUnit.SECONDS.toDays(borderTime - currentTimeInSeconds).toInt()
    )
}

fun Goal.toDrareTra() = DrareTra(id = id,
        startTime = startTime,
        numberOfDays = numberOfDays,
        toConsume = this.toConsume,
        consumed = this.consumed)
