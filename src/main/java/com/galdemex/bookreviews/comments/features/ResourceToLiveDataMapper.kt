/*
 * switchMap adapter that maps each resource through the view model's mapResourceToLiveData using
 * only its default options, as the delete flow does.
 */
package com.galdemex.bookreviews.comments.features

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.network.NetworkStateUIModel

class ResourceToLiveDataMapper<T>(private val model: CommentsListViewModel) : Function<Resource<T>, LiveData<NetworkStateUIModel>> {
    override fun apply(resource: Resource<T>): LiveData<NetworkStateUIModel> {
        return model.mapResourceToLiveData(resource)
    }
}
