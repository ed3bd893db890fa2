/*
 * Picks which repository call supplies the profile flow, depending on whether Params carries a
 * profile id.
 */
package com.galdemex.profile.main

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.profile.ProfileResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import profile4.ProfileRepository

class GetProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    data class Params(
        val profileId: String? = null,
    )

    suspend fun load(params: Params): Flow<Resource<ProfileResponse>> {
        /**
         * With the default null profileId the call goes to getProfile(). Any non-null id,
         * including an empty one, is passed to getProfileById.
         */
        return if (params.profileId != null) {
            profileRepository.getProfileById(params.profileId)
        } else {
            profileRepository.getProfile()
        }
    }

}
