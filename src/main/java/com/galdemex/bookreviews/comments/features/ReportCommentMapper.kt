/*
 * Adapts the view model's mapResourceToLiveData into a switchMap function for report requests,
 * always passing shouldReportPost as true and leaving its other parameters at their defaults.
 */
package com.galdemex.bookreviews.comments.features

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.network.NetworkStateUIModel

class ReportCommentMapper<T>(private val model: CommentsListViewModel) : Function<Resource<T>, LiveData<NetworkStateUIModel>> {
    override fun apply(resource: Resource<T>): LiveData<NetworkStateUIModel> {
        return model.mapResourceToLiveData(
            resource,
            shouldReportPost = true
        )
    }
}
