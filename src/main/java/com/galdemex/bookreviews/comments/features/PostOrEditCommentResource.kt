/*
 * Sends a comment post to the repository, either as a new comment on the current consumable or as
 * an update to the comment being edited. It then forwards the mapped network states into the
 * caller's LiveData scope. The view model's editing flag picks the branch.
 */
package com.galdemex.bookreviews.comments.features

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.switchMap
import com.galdemex.base.database.commentlist.CommentPost
import com.galdemex.base.util.network.NetworkStateUIModel

class PostOrEditCommentResource(private val model: CommentsListViewModel, private val post: CommentPost) {

    suspend fun invoke(scope: LiveDataScope<NetworkStateUIModel>) {
        if (!model.isEditing()) {
            // With no consumable id set, no request is made and nothing is emitted.
            model.consumableId.value?.let { consumableId ->
                val source = (model.threadOfReviewRepository
                        .postComment(consumableId, "consumable", post)).switchMap(EditCommentMapper<Any?>(model, post)::apply)
                scope.emitSource(source)
            }
        } else {
            // Editing targets model.getCommentId(), which must identify the comment being
            // edited.
            val source = (model.threadOfReviewRepository
                    .updateComment(model.getCommentId(), post)).switchMap(PostCommentMapper<Any?>(model, post)::apply)
            scope.emitSource(source)
        }
    }
}
