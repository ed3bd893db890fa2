/*
 * Turns UserAgreementApi calls into flows. The two interface methods emit a loading Resource, then
 * the API response converted with toResource, and on any exception an error Resource holding
 * ApiConnectionError. The sign-up method emits only the bare UserAgreementResponse and throws
 * ApiCallException otherwise, so its collectors must catch.
 */
package useragreement.repository

import app.useragreement.api.UserAgreementApi
import com.galdemex.base.account.utils.ApiCallException
import com.galdemex.base.models.network.Resource
import com.galdemex.useragreement.repository.dtos.UserAgreementResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber
import unnamed.toResource

class UserAgreementRepositoryImpl @Inject constructor(
    private val api: UserAgreementApi,
) : UserAgreementRepository {

    override fun notifyUserAgreementAnswer(url: String): Flow<Resource<ApiResult<Any>>> = flow {
        try {
            // Loading goes out before the request; since flow builders are cold, each new
            // collection repeats the request.
            emit(Resource.loading())
            val response = api.fetchFromUrl(url)
            emit(response.toResource())
        } catch (e: Exception) {
            emit(Resource.error("", ApiConnectionError(e)))
        }
    }

    override fun getUserAgreementForRevalidation(userId: String, locale: String): Flow<Resource<ApiResult<UserAgreementResponse>>> = flow {
        try {
            emit(Resource.loading())
            val response = api.fetchRevalidations(userId, locale)
            emit(response.toResource())
        } catch (e: Exception) {
            emit(Resource.error("", ApiConnectionError(e)))
        }
    }

    fun getUserAgreementsForSignUp(locale: String): Flow<UserAgreementResponse> = flow {
        // Failures other than success are surfaced as ApiCallException
        val result = try {
            // A thrown call becomes a connection-error result here, so every outcome reaches the
            // when below.
            ApiResult.fromResponse(api.fetchCreateAccountSplash(locale))
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }
        // The when covers four ApiResult kinds; ConnectionException carries no cause, which is
        // only logged above.
        when (result) {
            is ApiSuccess -> emit(result.body)
            is ApiConnectionError -> throw ApiCallException.ConnectionException
            is ApiEmptyResponse -> throw ApiCallException.EmptyResponseException(result.httpResponseCode, result.apiName)
            is ApiError -> throw ApiCallException.FailureException(result.errorMessage, result.httpResponseCode, result.apiName)
        }
    }
}
