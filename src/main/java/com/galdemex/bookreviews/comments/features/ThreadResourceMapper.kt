package com.galdemex.bookreviews.comments.features

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.galdemex.base.database.commentlist.ThreadOfReviewResponse
import com.galdemex.base.models.network.Resource
import comments.ThreadOfReviewUIModel

/**
 * Switches a loaded review thread resource to the view model's UI model source.
 */
class ThreadResourceMapper(private val model: CommentsListViewModel) : Function<Resource<ThreadOfReviewResponse?>?, LiveData<ThreadOfReviewUIModel>> {
    /**
     * Called by switchMap for every new resource; the returned source replaces the one built for
     * the previous resource.
     */
    override fun apply(resource: Resource<ThreadOfReviewResponse?>?): LiveData<ThreadOfReviewUIModel> {
        return model.mapThreadResource(resource ?: Resource.loading())
    }
}
