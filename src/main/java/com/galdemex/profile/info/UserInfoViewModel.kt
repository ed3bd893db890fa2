/*
 * Holds profile screen state: it loads the review count once at creation and turns name edits into
 * loading, success or error UI models. updateName pushes the pair into nameState and patches the
 * local profile copy. When networkStateUIModel is collected, it posts each new pair through the
 * repository, and flatMapLatest cancels an in-flight post when a newer pair arrives.
 */
package com.galdemex.profile.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileNameUpdate
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.profile.Profile
import com.galdemex.base.util.network.NetworkStateUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoViewModel @Inject constructor(
    private val repository: UserInfoRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    var profile: Profile? = null

    var loaded = false
        private set

    var reviewsCountText = ""

    /**
     * Starts as null so filterNotNull holds back any request until updateName is called; StateFlow
     * skips equal values, so the same pair submitted twice in a row is posted once.
     */
    private val nameState = MutableStateFlow<Pair<String, String>?>(null)

    init {
        getReviewsCount()
    }

    val networkStateUIModel = nameState.filterNotNull().flatMapLatest { nameChange ->

        repository.postUserName(
            ProfileNameUpdate(nameChange.first, nameChange.second)
        ).flatMapLatest { responseStatus ->
            convertResponseStatusToUIModel(responseStatus)
        }
    }

    private fun convertResponseStatusToUIModel(resource: Resource<ProfileNameUpdate>): Flow<NetworkStateUIModel> {
        return flow {
            when (resource.status) {
                Status.LOADING -> emit(NetworkStateUIModel(isLoading = true))
                Status.SUCCESS -> emit(NetworkStateUIModel(isSuccess = true))
                Status.ERROR -> emit(NetworkStateUIModel(isError = true))
                else -> {}
            }
        }
    }

    private fun getReviewsCount() {
        viewModelScope.launch {
            val count = withContext(ioDispatcher) { repository.getReviewsCount() }
            // A count of 0, which the repository also returns on failure, leaves the text empty.
            if (count != 0) {
                reviewsCountText = count.toString()
            }
        }
    }

    fun updateName(firstName: String, lastName: String) {
        nameState.value = Pair(firstName, lastName)
        // If profile was never set it stays null, and only the post is triggered.
        profile = profile?.copy(firstName = firstName, lastName = lastName)
    }
}
