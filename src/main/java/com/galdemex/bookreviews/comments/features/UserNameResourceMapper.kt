/*
 * Wraps the view model's resource mapping as a Function that switchMap can use. Every submission
 * resource is passed to mapResourceToLiveData with isNameSubmit set to true.
 */
package com.galdemex.bookreviews.comments.features

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.network.NetworkStateUIModel

/**
 * Switches the user name submission resource to its network state.
 */
class UserNameResourceMapper(private val model: CommentsListViewModel) : Function<Resource<Any?>, LiveData<NetworkStateUIModel>> {
    override fun apply(resource: Resource<Any?>): LiveData<NetworkStateUIModel> {
        return model.mapResourceToLiveData(resource, isNameSubmit = true)
    }
}
