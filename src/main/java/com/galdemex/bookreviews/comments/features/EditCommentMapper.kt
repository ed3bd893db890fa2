/*
 * Maps each repository resource to a LiveData of network state by delegating to the view model,
 * always passing true together with the comment post being sent.
 */
package com.galdemex.bookreviews.comments.features

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.galdemex.base.database.commentlist.CommentPost
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.network.NetworkStateUIModel

class EditCommentMapper<T>(private val model: CommentsListViewModel, private val post: CommentPost) : Function<Resource<T>, LiveData<NetworkStateUIModel>> {
    override fun apply(resource: Resource<T>): LiveData<NetworkStateUIModel> {
        return model.mapResourceToLiveData(
            resource,
            true,
            post
        )
    }
}
