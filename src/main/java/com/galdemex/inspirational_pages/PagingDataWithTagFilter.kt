/*
 * Expression-bodied invokable that hands a page and a tag map to the view model's
 * applyFeedbackFilter.
 */
package com.galdemex.inspirational_pages

import androidx.paging.PagingData

class PagingDataWithTagFilter(private val model: InspirationalPageViewModel) {

    suspend operator fun invoke(
        pagingData: PagingData<ContentBlock>,
        tags: Map<String, FeedbackValue>
    ): PagingData<ContentBlock> = model.applyFeedbackFilter(pagingData, tags)
}
