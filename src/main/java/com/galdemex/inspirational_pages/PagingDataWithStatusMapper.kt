/*
 * Forwards a page and a list of library consumable statuses to the view model's
 * applyConsumableStatusFilter, returning whatever that call produces.
 */
package com.galdemex.inspirational_pages

import androidx.paging.PagingData
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus

class PagingDataWithStatusMapper(private val model: InspirationalPageViewModel) {

    suspend operator fun invoke(
        pagingData: PagingData<ContentBlock>,
        statusValue: List<LibraryConsumableStatus>
    ): PagingData<ContentBlock> {
        return model.applyConsumableStatusFilter(pagingData, statusValue)
    }
}
