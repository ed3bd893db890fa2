/*
 * Collects combined paging load states and turns only the refresh state into a Resource posted to
 * the comments view model.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.galdemex.base.models.network.Resource
import kotlinx.coroutines.flow.FlowCollector

// Mirrors the adapter's paging load state into the comments view model.
internal class LoadStateCollector(private val fragment: CommentListFragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        val loadState = value.refresh
        if (loadState is LoadState.Loading) {
            // postValue hands the value to the main thread, so emit need not run there.
            fragment.commentsViewModel().resourceState.postValue(Resource.loading(Object()))
        } else if (loadState is LoadState.Error) {
            fragment.commentsViewModel().resourceState.postValue(Resource.error())
        } else {
            // NotLoading, the remaining refresh case, is reported as success.
            fragment.commentsViewModel().resourceState.postValue(Resource.success(Object()))
        }
    }
}
