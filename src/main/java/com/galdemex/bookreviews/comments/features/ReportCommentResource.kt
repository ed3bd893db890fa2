/*
 * Reports a post against the current consumable through the review repository and forwards the
 * mapped network states into the caller's LiveData scope.
 */
package com.galdemex.bookreviews.comments.features

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.switchMap
import com.galdemex.base.util.network.NetworkStateUIModel
import com.galdemex.bookreviews.reviews.models.ReportPost

class ReportCommentResource(private val model: CommentsListViewModel, private val post: ReportPost) {

    suspend fun invoke(scope: LiveDataScope<NetworkStateUIModel>) {
        // A null consumable id skips the request entirely, so the scope gets no emission.
        model.consumableId.value?.let { consumableId ->
            val source = (model.reviewRepository
                    .reportReview(consumableId, post)).switchMap(ReportCommentMapper<Any?>(model)::apply)
            scope.emitSource(source)
        }
    }
}
