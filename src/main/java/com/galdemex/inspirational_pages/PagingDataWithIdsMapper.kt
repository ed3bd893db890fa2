/*
 * Invokable that hands a page and a list of ids to the view model's applyBookshelfFilter and
 * returns its result.
 */
package com.galdemex.inspirational_pages

import androidx.paging.PagingData

class PagingDataWithIdsMapper(private val model: InspirationalPageViewModel) {

    suspend operator fun invoke(
        pagingData: PagingData<ContentBlock>,
        ids: List<Int>
    ): PagingData<ContentBlock> {
        return model.applyBookshelfFilter(pagingData, ids)
    }
}
