/*
 * Each received list of library statuses replaces the value held by the view model's
 * consumableStatusFlow.
 */
package com.galdemex.inspirational_pages

import com.galdemex.base.models.mylibrary.LibraryConsumableStatus

class LibraryStatusUpdateCollector(
    private val model: InspirationalPageViewModel,
) {
    suspend operator fun invoke(
        value: List<LibraryConsumableStatus>,
    ) {
        model.consumableStatusFlow.value = value
    }
}
