/*
 * Converts one thread-of-review resource into a UI model emitted to the caller's LiveData scope,
 * and also mirrors its status into the view model's resourceState. Success data is stored in the
 * view model before the UI model is emitted.
 */
package com.galdemex.bookreviews.comments.features

import androidx.lifecycle.LiveDataScope
import com.galdemex.base.database.commentlist.ThreadOfReviewResponse
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import comments.ThreadOfReviewUIModel

class ThreadOfReviewToUIModel(private val resource: Resource<ThreadOfReviewResponse>, private val model: CommentsListViewModel) {

    suspend fun invoke(scope: LiveDataScope<ThreadOfReviewUIModel?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                model.resourceState.postValue(Resource.success(Any()))
                resource.data?.let { model.setThreadOfReview(it) }
                // Emitted even when there is no data, so observers receive null
                scope.emit(resource.data?.let { ThreadOfReviewUIModel(threadOfReviewData = it) })
            }
            // On error the UI model carries only the error flag, and resourceState receives an
            // error resource with no data.
            Status.ERROR -> {
                scope.emit(ThreadOfReviewUIModel(isError = true))
                model.resourceState.postValue(Resource.error())
            }
            Status.LOADING -> {
                scope.emit(ThreadOfReviewUIModel(isLoading = true))
                model.resourceState.postValue(Resource.loading(Any()))
            }
        }
    }
}
