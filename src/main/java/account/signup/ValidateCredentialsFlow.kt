/*
 * Asks the repository's API to validate a sign-up email and password in the repository locale,
 * then converts the response to an ApiResult. On success the body is emitted once; every other
 * result ends the flow with a matching ApiCallException instead of emitting.
 */
package account.signup

import com.galdemex.base.account.models.ValidateSignUpResponse
import com.galdemex.base.account.utils.ApiCallException
import kotlinx.coroutines.flow.FlowCollector
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber

suspend fun FlowCollector<ValidateSignUpResponse>.validateCredentialsFlow(
    repository: SignUpRepository,
    email: String,
    password: String
) {
    val res = try {
        repository.api.validateSignUp(
            email = email,
            password = password,
            locale = repository.locale
        ).let {
            ApiResult.fromResponse(it)
        }
    } catch (ex: Exception) {
        Timber.d(ex)
        // Any exception from the call, including a failed response conversion, is logged and
        // treated as a connection error, so it surfaces as ConnectionException.
        ApiResult.createConnectionError(ex)
    }

    when (res) {
        is ApiSuccess -> emit(res.body)

        is ApiConnectionError -> {
            throw ApiCallException.ConnectionException
        }

        is ApiEmptyResponse -> {
            throw ApiCallException.EmptyResponseException(
                res.httpResponseCode,
                res.apiName
            )
        }

        is ApiError -> {
            throw ApiCallException.FailureException(
                res.errorMessage,
                res.httpResponseCode,
                res.apiName
            )
        }
    }
}
