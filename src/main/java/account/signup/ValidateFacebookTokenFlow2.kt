/*
 * Sends the Facebook access token's string to the repository's API for sign-up validation in the
 * repository locale, then converts the response to an ApiResult. A success emits its body once;
 * any other result ends the flow with a matching ApiCallException and nothing is emitted.
 */
package account.signup

import com.facebook.AccessToken
import com.galdemex.base.account.models.ValidateSignUpResponse
import com.galdemex.base.account.utils.ApiCallException
import kotlinx.coroutines.flow.FlowCollector
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber

suspend fun FlowCollector<ValidateSignUpResponse>.validateFacebookTokenFlow2(
    repository: SignUpRepository,
    token: AccessToken
) {
    val res = try {
        repository.api.validateFacebookSignUp(
            fbToken = token.token,
            locale = repository.locale
        ).let {
            ApiResult.fromResponse(it)
        }
    } catch (ex: Exception) {
        Timber.d(ex)
        // Exceptions from the request or from fromResponse are logged and mapped to a connection
        // error, so collectors receive ConnectionException.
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
