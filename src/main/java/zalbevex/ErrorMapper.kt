/*
 * Turns a thrown error into a user-facing ErrorMessage, built from either a string resource or the
 * error's own text. Account errors, API call exceptions, Facebook exceptions and Google Play
 * services ApiExceptions each have their own branch. Any other error falls back to the
 * account-creation error string.
 */
package zalbevex

import com.facebook.FacebookException
import com.google.android.gms.common.api.ApiException
import com.galdemex.base.account.models.AccountException
import com.galdemex.base.account.models.ValidateAuthFlowException
import com.galdemex.base.account.models.ValidateStatus
import com.galdemex.base.account.utils.ApiCallException
import com.galdemex.base.ui.R
import auth2.ErrorMessage
import java.net.HttpURLConnection
import javax.inject.Inject

class ErrorMapper @Inject constructor() {

    fun toErrorMessage(error: Throwable): ErrorMessage =
        when (error) {
            is AccountException -> {
                // Only a validate-auth-flow failure with the account-exists status gets the
                // already-exists message, and every other validate status maps to contact support.
                when (error) {
                    is ValidateAuthFlowException -> if (error.status == ValidateStatus.GALDEMEX_ACCOUNT_EXISTS)
                        ErrorMessage.ofStringRes(R.string.auth_error_account_already_exist)
                    else ErrorMessage.ofStringRes(R.string.auth_error_contact_support)
                    else -> {
                        // Other account exceptions show their own message, or the account-creation
                        // string when that message is null or empty.
                        if (error.message.isNullOrEmpty()) {
                            ErrorMessage.ofStringRes(R.string.something_went_wrong_creating_account)
                        } else {
                            ErrorMessage.ofText(error.message)
                        }
                    }
                }
            }
            is ApiCallException.EmptyResponseException -> {
                ErrorMessage.ofStringRes(R.string.error_something_went_wrong)
            }
            is ApiCallException.ConnectionException -> {
                ErrorMessage.ofStringRes(R.string.no_internet_description)
            }
            is ApiCallException.FailureException -> {
                // A non-null message is used even when it is empty, and only a null message falls
                // through to the HTTP code. For example, 404 gives the account-creation string,
                // 409 the already-exists string, and 500 the generic error.
                error.message?.let { ErrorMessage.ofText(it) }
                    ?: when (error.httpResponseCode) {
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_NOT_FOUND
                        ->
                            ErrorMessage.ofStringRes(R.string.something_went_wrong_creating_account)
                        HttpURLConnection.HTTP_CONFLICT ->
                            ErrorMessage.ofStringRes(R.string.auth_error_account_already_exist)
                        else -> ErrorMessage.ofStringRes(R.string.error_something_went_wrong)
                    }
            }
            is FacebookException -> ErrorMessage.ofStringRes(R.string.error_something_went_wrong)
            is ApiException -> ErrorMessage.ofText(error.message)
            else -> ErrorMessage.ofStringRes(R.string.something_went_wrong_creating_account)
        }
}
