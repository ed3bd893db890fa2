/*
 * Submits paging data to the adapter; submitData suspends while this data generation stays active.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.paging.PagingData
import comments.CommentEntity

internal suspend fun SetUpCommentListCollector(
    adapter: CommentListAdapter,
    pagingData: PagingData<CommentEntity>
) {
    adapter.submitData(pagingData)
}
