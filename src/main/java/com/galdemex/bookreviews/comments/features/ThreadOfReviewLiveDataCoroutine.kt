package com.galdemex.bookreviews.comments.features

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.switchMap
import comments.ThreadOfReviewUIModel

/**
 * Loads the thread of a review and emits it as UI models.
 */
internal class ThreadOfReviewLiveDataCoroutine(private val model: CommentsListViewModel, private val reviewId: String) {
    suspend operator fun invoke(
        emitter: LiveDataScope<ThreadOfReviewUIModel>
    ) {
        // The result is LiveData, so each later status change is remapped, not just the first
        // value.
        val result = model.threadRepository().getThreadOfReview(reviewId)
        val mapToUiModel = result.switchMap(ThreadResourceMapper(model)::apply)
        // emitSource drops any source this liveData block emitted earlier before adding this one.
        emitter.emitSource(mapToUiModel)
    }
}
