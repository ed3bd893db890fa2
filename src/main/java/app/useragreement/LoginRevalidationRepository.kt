/*
 * Fetches the user agreement revalidations for a user in the device locale and wraps the outcome
 * in an ApiResult.
 */
package app.useragreement

import app.useragreement.api.UserAgreementApi
import com.galdemex.useragreement.repository.dtos.UserAgreementResponse
import javax.inject.Inject
import javax.inject.Named
import network.ApiResult
import timber.log.Timber

class LoginRevalidationRepository @Inject constructor(
    private val userAgreementWebService: UserAgreementApi,
    @Named("DeviceLocale") private val deviceLocale: String
) {

    suspend fun getUserAgreementForRevalidation(userId: String) : ApiResult<UserAgreementResponse> {
        return try {
            val response = userAgreementWebService.fetchRevalidations(
                userId = userId,
                locale = deviceLocale
            )

            ApiResult.fromResponse(response)
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }
    }
}
