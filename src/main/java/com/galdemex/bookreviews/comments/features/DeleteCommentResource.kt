/*
 * Deletes one comment by id and feeds the resulting network states into the caller's LiveData
 * builder scope.
 */
package com.galdemex.bookreviews.comments.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import com.galdemex.base.util.network.NetworkStateUIModel

class DeleteCommentResource(private val model: CommentsListViewModel, private val commentId: String) {
    suspend fun invoke(scope: LiveDataScope<NetworkStateUIModel>) {
        // switchMap drops the previously mapped LiveData each time the delete flow emits a new
        // resource.
        val source: LiveData<NetworkStateUIModel> = model.threadOfReviewRepository.deleteComment(commentId).asLiveData().switchMap(ResourceToLiveDataMapper<Any?>(model)::apply)
        scope.emitSource(source)
    }
}
