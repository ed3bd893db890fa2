/*
 * Loads the user's account info and stores the first and last names in NamePrefs, and sends name
 * updates. Exceptions from the API calls are logged and turned into connection-error results
 * instead of propagating.
 */
package app.userprofile

import account2.NamePrefs
import com.galdemex.bookreviews.user.models.PersonResponse
import com.galdemex.bookreviews.user.models.UpdatePersonResponse
import javax.inject.Inject
import network.ApiResult
import network.ApiSuccess
import person.api.PersonApi
import timber.log.Timber

class UserProfileRepository @Inject constructor(
        private val api: PersonApi,
        private val userProfilePrefs: NamePrefs
) {

    /**
     * Failures are logged and swallowed, and the prefs change only on ApiSuccess.
     */
    suspend fun fetchAndPersistUserProfile() {
        val userProfileResult = try {
            ApiResult.fromResponse(api.getPersonAccountInfo())
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError<PersonResponse>(e)
        }

        when (userProfileResult) {
            is ApiSuccess -> {
                saveName(userProfileResult.body)
            }
            else -> {}
        }
    }

    suspend fun updateUserProfile(firstName: String, lastName: String): UpdatePersonResponse? {
        val result = try {
            // Passes lastName first, the reverse of this method's own parameter order.
            ApiResult.fromResponse(api.updatePerson(lastName, firstName))
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError<UpdatePersonResponse>(e)
        }

        // Returns the response body on success and null on any other result.
        return when (result) {
            is ApiSuccess -> {
                return result.body
            }
            else -> null
        }
    }

    /**
     * Overwrites both stored names with the personInfo values from the response.
     */
    private fun saveName(response: PersonResponse) {
        userProfilePrefs.firstName = response.personInfo.firstName
        userProfilePrefs.lastName = response.personInfo.lastName
    }

}
