package com.galdemex.bookreviews.comments.features

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Transformations
import com.galdemex.base.database.commentlist.CommentPost
import com.galdemex.base.util.network.NetworkStateUIModel

class PostOrEditCommentResource(private val model: CommentsListViewModel, private val post: CommentPost) {

    suspend fun invoke(scope: LiveDataScope<NetworkStateUIModel>) {
        // A new comment needs the current consumable id; when it is null, no request is made and
        // nothing is emitted.
        if (!model.isEditing()) {
            model.consumableId.value?.let { consumableId ->
                val source = Transformations.switchMap(
                    model.threadOfReviewRepository
                        .postComment(consumableId, "consumable", post),
                    EditCommentMapper(model, post)
                )
                scope.emitSource(source)
            }
        } else {
            // Editing targets model.currentCommentId, which must identify the comment being
            // edited.
            val source = Transformations.switchMap(
                model.threadOfReviewRepository
                    .updateComment(model.currentCommentId, post),
                PostCommentMapper(model, post)
            )
            scope.emitSource(source)
        }
    }
}
