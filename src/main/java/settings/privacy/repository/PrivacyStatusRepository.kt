/*
 * Reads and updates a profile's privacy flag, reporting outcomes only through caller-supplied
 * callbacks. fetchPrivacyStatus marks the state loading, then getProfilePrivacyStatus collects the
 * profile flow and routes each emission to a success or error callback. sendConsent awaits one
 * update result.
 */
package settings.privacy.repository

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.profile.ProfileResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import profile4.ProfileRepository
import timber.log.Timber

class PrivacyStatusRepository {
    suspend fun fetchPrivacyStatus(
        profileRepository: ProfileRepository,
        successProp: (ProfileResponse) -> Boolean,
        viewState: Resource<Boolean>,
        onChanged: (Resource<Boolean>) -> Unit,
        onStatusSaved: (ProfileResponse) -> Unit,
    ) {
        // Skips a redundant loading emission when the caller's state already shows loading.
        if (!viewState.isLoading) {
            onChanged(viewState.copy(status = Status.LOADING))
        }
        Timber.d("Getting profile privacy status true/false from API.")
        // Each profile emission yields a new success Resource built by successProp, then the
        // response is handed to onStatusSaved.
        getProfilePrivacyStatus(profileRepository, onProfileResponse = {
            onChanged(
                Resource.success(
                    successProp(it)
                )
            )
            onStatusSaved(it)
        })
        { error: Throwable ->
            onChanged(Resource.error())
        }
    }

    private suspend fun getProfilePrivacyStatus(
        profileRepository: ProfileRepository,
        onProfileResponse: (ProfileResponse) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        profileRepository.getProfile()
            .catch { onError(it) }
            .collectLatest {
                // An error emission becomes an IllegalStateException carrying its message; a
                // non-error emission with null data calls neither callback.
                if (it.isError) onError(IllegalStateException(it.message)) else it.data?.let(onProfileResponse)
            }
    }

    suspend fun sendConsent(
        profileRepository: ProfileRepository,
        isPrivate: Boolean,
        onSuccess: () -> Unit,
        onDone: () -> Unit,
    ) {
        Timber.d("Sending privacy status consent: $isPrivate")
        val resource = profileRepository.updatePrivacyStatus(isPrivate)
        // A still-loading result calls neither callback; otherwise onDone runs after onSuccess,
        // whether or not the update succeeded.
        if (!resource.isLoading) {
            if (resource.isSuccess) {
                onSuccess()
            }
            onDone()
        }
    }
}
