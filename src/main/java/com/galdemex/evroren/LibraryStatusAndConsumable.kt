/*
 * Pairs a possibly null consumable with a list of library consumable statuses.
 */
package com.galdemex.evroren

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus

internal data class LibraryStatusAndConsumable(
    val libraryConsumableStatus: List<LibraryConsumableStatus>,
    val consumable: Consumable?
)
