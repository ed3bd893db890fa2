package com.galdemex.bookreviews.comments.features

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import com.galdemex.base.util.network.NetworkStateUIModel

/**
 * Submits the pending user name and emits the network state of the request.
 */
internal class UserNameCoroutine(private val model: CommentsListViewModel, private val pendingName: Pair<String, String>) {
    suspend operator fun invoke(
        emitter: LiveDataScope<NetworkStateUIModel>
    ) {
        // asLiveData collects the flow only while the result is observed; switchMap then maps each
        // resource it yields.
        val result = model.threadRepository().submitUserName(pendingName).asLiveData()
        emitter.emitSource(result.switchMap(UserNameResourceMapper(model)::apply))
    }
}
