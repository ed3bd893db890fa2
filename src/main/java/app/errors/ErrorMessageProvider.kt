/*
 * Turns an optional ErrorResponse and the current connectivity into a user-facing string resource.
 * The public getter resolves the message, then builds it: a missing failure on a connected device
 * gives an empty string. A thrown exception or lost connection gives connection messages, and
 * otherwise the HTTP code picks between the authentication and generic texts. The other getters
 * return fixed strings.
 */
package app.errors

import android.content.Context
import app.network2.NetworkStateCheck
import com.galdemex.base.ui.R
import javax.inject.Inject

class ErrorMessageProvider @Inject constructor(
    private val context: Context,
    private val networkStateCheck: NetworkStateCheck
) {

    /**
     * Callers with no failure get "" while online, so an empty result means nothing to show.
     */
    fun getErrorMessage(failedReason: ErrorResponse? = null): String {
        return resolveErrorMessage(failedReason)
    }

    private fun buildErrorMessage(responseError: ErrorResponse?) = when {
        // Connection loss takes priority, so a 401 while offline still shows the no-internet
        // description.
        responseError?.exception != null || !networkStateCheck.isConnected() -> {
            // Reached while connected only when an exception is set, giving the could-not-refresh
            // text.
            if (networkStateCheck.isConnected()) {
                context.getString(R.string.mylibrary_could_not_refresh_list_no_connection)
            } else {
                context.getString(R.string.no_internet_connection_description)
            }
        }

        else -> {
            responseError?.let {
                when {
                    // Server errors are checked first, so 503 gives the generic message and 401
                    // falls through to the next branch.
                    it.responseCode >= HTTP_ERROR -> {
                        getGenericErrorMessage()
                    }

                    it.responseCode == HTTP_UNAUTHORIZED -> {
                        context.getString(R.string.general_authentication_error)
                    }

                    else -> {
                        // Covers other codes, such as 404 or the default -1.
                        getGenericErrorMessage()
                    }
                }
            } ?: context.getString(R.string.error_something_went_wrong)
        }
    }

    /**
     * Example: null with no connection goes to buildErrorMessage and returns the no-internet
     * description.
     */
    private fun resolveErrorMessage(
        failedReason: ErrorResponse?
    ) = if (failedReason == null && networkStateCheck.isConnected()) {
        ""
    } else {
        buildErrorMessage(failedReason)
    }

    private fun getGenericErrorMessage() =
        context.getString(R.string.generic_loading_content_error_msg)

    fun getRefreshFailedMessage() =
        context.getString(R.string.mylibrary_error_msg_could_not_refresh_list)

    fun getNoInternetTitle() = context.getString(R.string.no_internet_connection_title)

    fun getWaitingForInternetMessage() =
        context.getString(R.string.mylibrary_waiting_for_internet)

    private companion object {
        const val HTTP_ERROR = 500
        const val HTTP_UNAUTHORIZED = 401
    }
}
