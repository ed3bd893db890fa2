/*
 * Pairs an optional position with library statuses and checks the status list; with no statuses,
 * hasConsumedItem returns false and hasNoItemConsuming returns true.
 */
package com.galdemex.evroren

import app.consumable.ConsumablePosition

internal data class PositionAndLibraryStatus(
    val position: ConsumablePosition?,
    val libraryStatusAndConsumable: LibraryStatusAndConsumable,
) {

    fun hasConsumedItem(): Boolean {
        return libraryStatusAndConsumable.libraryConsumableStatus.any { it.isConsumed() }
    }

    fun hasNoItemConsuming(): Boolean {
        return libraryStatusAndConsumable.libraryConsumableStatus.none { it.isConsuming() }
    }
}
