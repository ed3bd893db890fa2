/*
 * Builds a ConsumptionPosition that pairs a raw position with its share of the duration, as a
 * percentage passed through roundToOneDecimal.
 */
package app.position

import app.consumption.sync.ConsumptionPosition
import format.roundToOneDecimal

fun createPositionWithPercent(
    position: Long,
    duration: Long
): ConsumptionPosition =
    if (position == 0L || duration == 0L) {
        // A zero position or zero duration gives 0.0, which also keeps the division below from
        // dividing by zero.
        ConsumptionPosition(position, 0.0)
    } else {
        // For example, position 1500 and duration 6000 give 25.0. Nothing clamps the result, so a
        // position past the duration gives a value above 100.
        val percentage = (position.toDouble() / duration.toDouble()) * 100.0
        ConsumptionPosition(position, percentage.roundToOneDecimal())
    }
