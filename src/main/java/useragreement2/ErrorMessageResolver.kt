package useragreement2

import com.galdemex.base.ui.R
import network.ApiConnectionError
import network.ApiError
import network.ApiResult

/**
 * Maps a failed result to a user facing error message resource. Anything that is not a
 * network failure falls back to the generic message.
 */
object ErrorMessageResolver {

    private fun messageForResponseCode(httpResponseCode: Int): Int = R.string.error_something_went_wrong

    /**
     * A null or non-network result falls to the else branch. Only ApiConnectionError yields the
     * no-internet message.
     */
    fun messageFor(data: ApiResult<*>?): Int = when (data) {
        is ApiError -> messageForResponseCode(data.httpResponseCode)
        is ApiConnectionError -> R.string.no_internet_description
        else -> R.string.error_something_went_wrong
    }
}
