/*
 * Stores a newly posted comment by casting the untyped dto to CommentDto and passing it to the
 * thread repository.
 */
package com.galdemex.bookreviews.comments.features

import com.galdemex.base.database.commentlist.CommentDto

/**
 * Stores a newly posted comment.
 */
internal class SaveCommentDtoCoroutine(private val model: CommentsListViewModel, private val dto: Any) {
    suspend operator fun invoke() {
        model.threadRepository().postCommentInDB(dto as CommentDto)
    }
}
