/*
 * Contract for reading and changing the user's profile, privacy setting, picture and onboarding
 * details, and for looking up other profiles by id. Every member suspends, yet results come back
 * in mixed shapes: Resource, Flow, LiveData, ApiResult or a plain Boolean. Callers must collect,
 * observe or unwrap each one to match its shape.
 */
package profile4

import androidx.lifecycle.LiveData
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.profile.OnboardingStatus
import com.galdemex.base.models.profile.PersonProfile
import com.galdemex.base.models.profile.PrivacyStatusResponse
import com.galdemex.base.models.profile.Profile
import com.galdemex.base.models.profile.ProfilePicResponse
import com.galdemex.base.models.profile.ProfileResponse
import kotlinx.coroutines.flow.Flow
import network.ApiResult

interface ProfileRepository {

    suspend fun updateProfile(profile: Profile)
    suspend fun updatePrivacyStatus(isPrivate: Boolean): Resource<PrivacyStatusResponse>
    suspend fun uploadProfilePic(base64: String): Flow<Resource<ProfilePicResponse>>

    suspend fun observeProfile(): Flow<ProfileResponse?>
    suspend fun deleteProfilePic(): LiveData<Resource<Unit>>
    suspend fun getProfile(): Flow<Resource<ProfileResponse>>
    suspend fun fetchProfile(): Flow<ProfileResponse>

    /**
     * All three fields default to null, so callers may name only the ones they pass.
     */
    suspend fun updateProfileDetails(
        interests: Set<String>? = null,
        appInstanceId: String? = null,
        onboardingStatus: OnboardingStatus? = null
    ): Boolean

    suspend fun getProfileById(profileId: String): Flow<Resource<ProfileResponse>>
    suspend fun getPersonProfile(id: String): ApiResult<PersonProfile>
}
