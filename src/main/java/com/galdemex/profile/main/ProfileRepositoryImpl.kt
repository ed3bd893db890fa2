/*
 * Serves the signed-in user's profile from a local file cache and a remote API, and sends profile
 * edits and picture changes to that API. getProfile emits the cached copy first, then refreshes
 * from the network and writes any changed response back through the file handler. observeProfile
 * reads that same file, and updateProfile overwrites it. Most calls catch exceptions, log them and
 * turn them into Resource.error or connection-error results, but fetchProfile turns failures into
 * thrown ApiCallException subtypes.
 */
package com.galdemex.profile.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import auth.UserIdProvider
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.galdemex.base.account.utils.ApiCallException
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.profile.Onboarding
import com.galdemex.base.models.profile.OnboardingStatus
import com.galdemex.base.models.profile.PersonProfile
import com.galdemex.base.models.profile.PrivacyStatusBody
import com.galdemex.base.models.profile.PrivacyStatusResponse
import com.galdemex.base.models.profile.Profile
import com.galdemex.base.models.profile.ProfileDetails
import com.galdemex.base.models.profile.ProfilePicResponse
import com.galdemex.base.models.profile.ProfileResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import profile.ProfileFileHandler
import profile4.ProfileRepository
import timber.log.Timber

@SuppressWarnings("TooGenericExceptionCaught", "SwallowedException")
class ProfileRepositoryImpl(
    val api: ProfileApi,
    val accountInfo: UserIdProvider,
    private val fileHandler: ProfileFileHandler,
    private val gson: Gson,
) : ProfileRepository {
    override suspend fun getProfile(): Flow<Resource<ProfileResponse>> {
        return flow {
            // Emit the cached profile first, then the remote one only if it differs
            val savedData = getUserProfileFromFile()
            // Only a successful cache read is emitted, so with no cached file the collector sees
            // nothing until the network answers.
            if (savedData.isSuccess) {
                emit(savedData)
            }
            try {
                val response = api.getProfile(accountInfo.userId ?: "")
                if (response.isSuccessful() && response.body() != null) {
                    val profile = response.body()?.profile
                    // An unchanged remote profile ends the flow without rewriting the file or
                    // emitting again, so collectors keep the cached value.
                    if (profile == savedData.data?.profile) {
                        return@flow
                    }
                    // The file is written before emitting, so a later cache read returns this
                    // newer response.
                    fileHandler.writeResponseToFile(response)
                    emit(Resource.success(response.body()))
                } else {
                    emit(Resource.error())
                }
            } catch (e: Exception) {
                // Exceptions are only logged and nothing is emitted, so a network failure leaves
                // the collector with the cached value or with nothing.
                Timber.d(e)
            }
        }
    }

    override suspend fun getPersonProfile(id: String): ApiResult<PersonProfile> {
        return try {
            val response = api.getAuthorProfile(id)
            // Non-2xx or empty responses become ApiResult failure variants here, and thrown
            // exceptions become connection errors below.
            ApiResult.fromResponse(response)
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }
    }

    override suspend fun deleteProfilePic(): LiveData<Resource<Unit>> = liveData {
        try {
            // Loading is emitted first, and the catch still emits an error, so an observer never
            // stays stuck on loading after a failure.
            emit(Resource.loading())
            val profile = api.deleteProfilePicture(accountInfo.userId ?: "")
            if (profile.isSuccessful()) {
                emit(Resource.success(profile.body()))
            } else {
                emit(Resource.error())
            }
        } catch (e: Exception) {
            Timber.d(e)
            emit(Resource.error())
        }
    }

    override suspend fun updateProfileDetails(
        interests: Set<String>?,
        appInstanceId: String?,
        onboardingStatus: OnboardingStatus?,
    ): Boolean {
        // Without a user id this returns false before any network call, unlike the other methods,
        // which send an empty id.
        val userId = accountInfo.userId ?: return false
        return try {
            val onboarding = Onboarding(
                list = interests?.toList(),
                visible = false,
                status = onboardingStatus,
                trackingId = appInstanceId,
                platform = "android"
            )
            val profileDetails = ProfileDetails(onboarding)
            // The same user id is passed as both leading arguments.
            val profile = api.updateProfile(userId, userId, profileDetails)
            if(profile.isSuccessful()) {
                Timber.d("Profile was updated with $profileDetails")
            } else {
                Timber.w("Profile was not updated. %s", profile.errorBody())
            }
            // The result is the HTTP success flag, so a caller cannot tell a rejected request from
            // a thrown exception, which also yields false.
            profile.isSuccessful()
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    override suspend fun getProfileById(userId: String): Flow<Resource<ProfileResponse>> = flow {
        val response = try {
            val response = api.getPublicProfile(userId)
            ApiResult.fromResponse(response)
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }
        // Exactly one value is emitted: success with the body, or a plain error for any other
        // ApiResult variant.
        if(response is ApiSuccess) {
            emit(Resource.success(response.body))
        } else {
            emit(Resource.error())
        }
    }

    /**
     * Only the local file is changed and no API call is made. Wrapping the profile in
     * ProfileResponse keeps the file the same shape that getFromFile reads back.
     */
    override suspend fun updateProfile(profile: Profile) {
        val profileResponse = ProfileResponse(profile)
        val data = profileResponse.let { gson.toJson(it) }
        fileHandler.writeToFile(data)
    }

    override suspend fun updatePrivacyStatus(isPrivate: Boolean): Resource<PrivacyStatusResponse> {
        return try {
            Timber.d("setPrivacyStatusAsync")
            val response = api.setPrivacyStatus(accountInfo.userId ?: "", PrivacyStatusBody(isPrivate))
            if (response.isSuccessful()) {
                Resource.success(response.body())
            } else {
                // The error carries the HTTP status message of the response.
                Resource.error(response.message())
            }
        } catch (e: Exception) {
            Timber.d(e)
            Resource.error()
        }
    }

    override suspend fun uploadProfilePic(filePath: String): Flow<Resource<ProfilePicResponse>> = flow {
        emit(Resource.loading())
        // Loading is emitted first, and then exactly one result follows, whether the call
        // succeeds, is rejected or throws.
        val result: Resource<ProfilePicResponse> = try {
            Timber.d("postProfilePicAsync")
            val picResponse = api.uploadProfilePicture(accountInfo.userId ?: "", filePath)
            if(picResponse.isSuccessful()) {
                Resource.success(picResponse.body())
            } else {
                // Any exception thrown while parsing the error body is caught below, giving an
                // error without a message.
                Resource.error(parseErrorMessage(picResponse))
            }
        } catch (e: Exception) {
            Timber.d(e)
            Resource.error()
        }
        emit(result)
    }

    override suspend fun fetchProfile(): Flow<ProfileResponse> = flow {
        val response = try {
            val response = api.getProfile(accountInfo.userId ?: "")
            ApiResult.fromResponse(response)
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }
        // Failures surface as exceptions thrown from collect rather than as emitted values, so
        // collectors must catch ApiCallException.
        when(response) {
            is ApiSuccess -> emit(response.body)
            is ApiConnectionError -> throw ApiCallException.ConnectionException
            is ApiEmptyResponse -> throw ApiCallException.EmptyResponseException(response.httpResponseCode, response.apiName)
            is ApiError -> throw ApiCallException.FailureException(response.errorMessage, response.httpResponseCode, response.apiName)
        }
    }

    override suspend fun observeProfile(): Flow<ProfileResponse?> = flow {
        // Emits once, with null when the file is missing or cannot be read.
        emit(getFromFile().data)
    }

    private suspend fun getFromFile(): Resource<ProfileResponse> {
        return try {
            val data = fileHandler.readProfileFromFile()
            // A null read yields an error without a message, while a thrown exception yields an
            // error carrying its localized message.
            if (data != null) {
                Resource.success(data)
            } else {
                Resource.error()
            }
        } catch (e: Exception) {
            Timber.d(e)
            Resource.error(e.localizedMessage, null)
        }
    }

    private suspend fun getUserProfileFromFile(): Resource<ProfileResponse> {
        val savedData = getFromFile()
        // Any non-success status becomes a plain error, dropping the message from getFromFile.
        return when (savedData.status) {
            Status.SUCCESS -> savedData
            Status.ERROR -> Resource.error()
            Status.LOADING -> Resource.error()
        }
    }

    /**
     * Reads the top-level "message" string from the JSON error body and returns "" when that key
     * is absent.
     */
    private fun parseErrorMessage(it: retrofit2.Response<ProfilePicResponse>) = gson.fromJson(
        it.errorBody()?.string() ?: "",
        JsonElement::class.java
    ).asJsonObject["message"]?.asString ?: ""
}
