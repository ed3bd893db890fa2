/*
 * Holds one sync's unsent periods, split into book-id and consumable-id lists. equals and hashCode
 * compare both lists element by element, so batches holding the same periods in the same order are
 * equal, and toString prints both lists.
 */
package app.consumption.sync

import com.galdemex.consumption.model.ConsumptionPeriod

class PeriodBatch(
    val bookPeriods: List<ConsumptionPeriod.PeriodWithBookId>,
    val consumablePeriods: List<ConsumptionPeriod.PeriodWithConsumableId>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeriodBatch) return false
        if (bookPeriods != other.bookPeriods) return false
        if (consumablePeriods != other.consumablePeriods) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bookPeriods.hashCode()
        result = 31 * result + consumablePeriods.hashCode()
        return result
    }

    override fun toString(): String {
        return "Periods(bookIds=$bookPeriods, consumableIds=$consumablePeriods)"
    }
}
