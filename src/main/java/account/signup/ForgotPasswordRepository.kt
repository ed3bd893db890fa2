/*
 * Sends a forgot-password request for an email and exposes the outcome as a cold Flow<Unit>:
 * resetPassword wraps the API call's outcome in an ApiResult, and mapResponse turns that into one
 * Unit emission or an ApiCallException. Nothing is sent until the flow is collected.
 */
package account.signup

import account.network.AccountApi
import com.galdemex.base.account.utils.ApiCallException
import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import okhttp3.ResponseBody
import timber.log.Timber

class ForgotPasswordRepository @Inject constructor(
    private val api: AccountApi
) {
    // Successful and empty responses emit Unit; failures are rethrown as ApiCallException.
    private fun mapResponse(response: ApiResult<ResponseBody>) = flow<Unit> {
        when (response) {
            is ApiSuccess -> emit(Unit)
            is ApiEmptyResponse -> emit(Unit)
            is ApiError -> throw ApiCallException.FailureException(
                response.errorMessage, response.httpResponseCode, response.apiName
            )
            is ApiConnectionError -> throw ApiCallException.ConnectionException
        }
    }

    fun resetPassword(email: String) = flow {
        // Any exception from the call becomes a connection error, so collectors see
        // ApiCallException.ConnectionException rather than the original exception.
        val result: ApiResult<ResponseBody> = try {
            ApiResult.fromResponse(api.forgotPassword(email))
        } catch (e: Exception) {
            Timber.d(e)
            ApiResult.createConnectionError(e)
        }
        emit(result)
    }.flatMapLatest {
        mapResponse(it)
    }
}
