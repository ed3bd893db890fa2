/*
 * Turns the view model's applyFeedbackFilter into an invokable taking a page and a feedback map,
 * and returns its result as is.
 */
package com.galdemex.inspirational_pages

import androidx.paging.PagingData

class PagingDataWithFiltersMapper(private val model: InspirationalPageViewModel) {

    suspend operator fun invoke(
        pagingData: PagingData<ContentBlock>,
        filters: Map<String, FeedbackValue>
    ): PagingData<ContentBlock> {
        return model.applyFeedbackFilter(pagingData, filters)
    }
}
