/*
 * Holds the edit-profile screen state and turns save requests into repository calls. Edits go
 * through setFirstName, setLastName, setProfilePicture and resetProfile, and each one replaces the
 * immutable view state. saveProfile validates that state and then either pushes a request into
 * saveRequests or raises a warning event. saveStatus is a cold flow, so a request reaches
 * userInfoRepository.postUserName only while that flow is collected. The statuses it yields are
 * stored by onSaveResult, and cacheProfile sets the original profile that every change check
 * compares against.
 */
package app.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.profile.Profile
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import com.galdemex.profile.info.UserInfoRepository
import com.galdemex.profile.main.ProfilePicture
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import profile3.ProfileAnalytics
import timber.log.Timber

class EditProfileViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
) {

    @Inject
    lateinit var analytics: ProfileAnalytics

    /**
     * All writes go through setViewState with a new copy, so the state object itself is never
     * mutated in place.
     */
    private val viewState: MutableState<EditProfileViewState> = mutableStateOf(EditProfileViewState())
    /**
     * As a StateFlow it drops a value equal to the current one, and a new collector of saveStatus
     * first receives whatever request is current.
     */
    private val saveRequests: MutableStateFlow<ProfileNameUpdateParams> = MutableStateFlow(ProfileNameUpdateParams())

    /**
     * Equal consecutive requests pass only once, and flatMapLatest cancels collection of the
     * previous repository flow when a newer request arrives.
     */
    val saveStatus: Flow<Resource<ProfileNameUpdate>> = saveRequests
        .filter { it.profileNameUpdate.isValid() }
        .distinctUntilChanged()
        .flatMapLatest { input ->
            if (!input.profileNameUpdate.allowEmptyName) {
                // Name-edit analytics fire only for ordinary saves, not for confirmed removals,
                // which dismissEvent sends with allowEmptyName set.
                analytics.trackNameEdit(isNameNotBeingSet())
            }
            Timber.d("postUserName: %s", input.profileNameUpdate)
            userInfoRepository.postUserName(input.profileNameUpdate)
        }

    /**
     * Events are compared by equality, so a second identical error or warning is dropped until
     * removeEvent clears the first.
     */
    private fun addEvent(event: ProfileEvent) {
        val events = viewState.value.events
        if (events.contains(event)) return
        setViewState(viewState.value.copy(events = events.toMutableList().apply { add(event) }))
    }

    /**
     * Both fields are checked on every edit, so the returned list replaces all earlier errors, and
     * a name made only of spaces counts as empty.
     */
    private fun validateNames(profile: Profile): List<FieldError> {
        val errors = mutableListOf<FieldError>()
        val firstName = profile.firstName?.trim()
        if (firstName.isNullOrEmpty()) errors.add(FieldError(NameField.FIRST_NAME, R.string.error_empty_field))

        val lastName = profile.lastName?.trim()
        if (lastName.isNullOrEmpty()) errors.add(FieldError(NameField.LAST_NAME, R.string.error_empty_field))

        return errors
    }

    /**
     * @return true unless both names are being set from empty values
     */
    private fun isNameNotBeingSet(): Boolean = !viewState.value.isNameBeingSet()

    /**
     * Replacing the whole state clears errors, events, status and any picked picture, and the copy
     * stops later edits from touching originalProfile. The review count is fetched afterwards and
     * merged into the state current at that moment, so edits made during the call are kept.
     */
    suspend fun cacheProfile(profile: Profile) {
        setViewState(
            EditProfileViewState(
                profile = profile.copy(), originalProfile = profile,
            ),
        )
        setViewState(viewState.value.copy(reviewCount = userInfoRepository.getReviewsCount()))
    }

    fun resetProfile() {
        // Only the edited profile loses its picture URL while originalProfile keeps it. With the
        // file path also cleared, getPhotoActionLabel falls back to the add-image label.
        val firstName = viewState.value.profile.copy(pictureUrl = null)
        setViewState(
            viewState.value.copy(
                profile = firstName, profilePictureFilePath = null,
            ),
        )
    }

    /**
     * Removes the first equal event and does nothing if none is queued.
     */
    fun removeEvent(event: ProfileEvent) {
        setViewState(viewState.value.copy(events = viewState.value.events.toMutableList().apply { remove(event) }))
    }

    fun isNameBeingCleared(): Boolean = viewState.value.isNameBeingCleared()

    fun dismissEvent(event: ProfileEvent, confirmed: Boolean) {
        removeEvent(event)
        // A confirmed removal reruns the save with allowEmptyName, which lets validateForm accept
        // empty names.
        if (confirmed) {
            analytics.trackRemoveNameConfirmed()
            saveProfile(allowEmptyName = true)
        }
    }

    fun setFirstName(firstName: String) {
        val updatedProfile = viewState.value.profile.copy(firstName = firstName)
        setViewState(
            viewState.value.copy(
                profile = updatedProfile,
                validationErrors = validateNames(updatedProfile),
            ),
        )
    }

    fun setLastName(lastName: String) {
        val updatedProfile = viewState.value.profile.copy(lastName = lastName)

        setViewState(
            viewState.value.copy(
                profile = updatedProfile,
                validationErrors = validateNames(updatedProfile),
            ),
        )
    }

    /**
     * The stored status drives isSaving, so while it is LOADING, saveProfile sends no new request.
     */
    fun onSaveResult(status: Resource<ProfileNameUpdate>) {
        setViewState(viewState.value.copy(editStatus = status.status))
        if (status.isError) {
            addEvent(ProfileEvent.ErrorMessage(status.errorMessage))
        }
    }

    fun setProfilePicture(profilePicture: ProfilePicture) {
        setViewState(viewState.value.copy(profilePictureFilePath = profilePicture.filePath))
    }

    fun clearStatusAndPicture() {
        setViewState(viewState.value.copy(editStatus = null, profilePictureFilePath = null))
    }

    fun getViewState(): EditProfileViewState {
        return viewState.value
    }

    /**
     * A valid form is silently ignored while a save is LOADING. For example, if the original is
     * Ann Lee and both fields are cleared, the name has changed but is empty, so the form is
     * invalid. When the result reports an empty name, a warning quoting reviewCount, such as "3",
     * is queued instead.
     */
    fun saveProfile(allowEmptyName: Boolean = false) {
        val result = validateForm(allowEmptyName)
        if (result.isValid && !viewState.value.isSaving()) {
            Timber.d("saveProfile")
            saveRequests.value = ProfileNameUpdateParams(profileNameUpdate = result.profileNameUpdate)
        } else if (result.isNameEmpty()) {
            analytics.trackRemoveNameInitial()
            addEvent(
                ProfileEvent.NameIsEmptyWarning(
                    StringSource(R.string.reviews_will_be_hidden),
                    StringSource(R.string.number_of_reviews_hidden, arrayOf(viewState.value.reviewCount.toString())),
                ),
            )
        }
    }

    private fun setViewState(state: EditProfileViewState) {
        viewState.value = state
    }

    /**
     * Change detection uses the raw fields, while the names sent are trimmed and nulls become
     * empty. For example, if the original is Ann and the edit is "Ann ", it counts as changed and
     * sends Ann.
     */
    private fun validateForm(allowEmptyName: Boolean): ValidateMetadataResult {
        val profile = viewState.value

        val firstName = profile.profile.firstName?.trim() ?: ""
        val lastName = profile.profile.lastName?.trim() ?: ""

        val isValid = profile.hasNameChanged()
            && (allowEmptyName || !(firstName.isEmpty() || lastName.isEmpty()))

        return ValidateMetadataResult(isValid, ProfileNameUpdate(firstName, lastName, allowEmptyName))
    }
}
