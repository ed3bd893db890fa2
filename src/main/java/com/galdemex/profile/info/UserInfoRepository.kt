/*
 * Fetches the review count and posts profile name changes through ProfileApi, caching accepted
 * names in NamePrefs. getReviewsCount turns every failure into 0. postUserName returns a cold flow
 * that emits loading, then either success or error, and writes prefs only after a successful
 * response.
 */
package com.galdemex.profile.info

import account2.NamePrefs
import app.profile.ProfileNameUpdate
import com.galdemex.base.models.network.ErrorType
import com.galdemex.base.models.network.Resource
import com.galdemex.profile.main.ProfileApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class UserInfoRepository @Inject constructor(
    val api: ProfileApi,
    private val userProfilePrefs: NamePrefs,
) {

    private fun saveUserNames(firstName: String, lastName: String) {
        userProfilePrefs.firstName = firstName
        userProfilePrefs.lastName = lastName
    }

    internal suspend fun getReviewsCount(): Int {
        return try {
            val reviewsCountResponse = api.getReviewCount()
            if (reviewsCountResponse.isSuccessful) {
                // A successful response with a null body also yields 0, so callers cannot tell "no
                // reviews" apart from a failed call.
                reviewsCountResponse.body()?.reviewCount ?: 0
            } else {
                0
            }
        } catch (e: Exception) {
            Timber.d(e)
            0
        }
    }

    suspend fun postUserName(nameUpdate: ProfileNameUpdate): Flow<Resource<ProfileNameUpdate>> =
        flow {
            try {
                emit(Resource.loading())
                Timber.d("updateUserNameAsync")
                val response =
                    api.updatePerson(nameUpdate.firstName, nameUpdate.lastName)
                // Names are stored locally only when the server accepts them and returns a body;
                // otherwise the HTTP message becomes the error.
                if (response.isSuccessful && response.body() != null) {
                    saveUserNames(nameUpdate.firstName, nameUpdate.lastName)
                    emit(Resource.success(nameUpdate))
                } else {
                    emit(Resource.error(response.message()))
                }
            } catch (e: Exception) {
                Timber.d(e)
                emit(Resource.error(errorType = ErrorType.NETWORK_ERROR))
            }
        }
}
