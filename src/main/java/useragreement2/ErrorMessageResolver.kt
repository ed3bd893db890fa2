package useragreement2

import com.galdemex.base.ui.R
import network.ApiResult
import network.HttpError
import network.NetworkError

/**
 * Maps a failed result to a user facing error message resource. Anything that is not a
 * network failure falls back to the generic message.
 */
object ErrorMessageResolver {

    private fun messageForResponseCode(httpResponseCode: Int): Int = R.string.error_something_went_wrong

    /**
     * A null or non-network result falls to the else branch. Only NetworkError yields the
     * no-internet message.
     */
    fun messageFor(data: ApiResult<*>?): Int = when (data) {
        is HttpError -> messageForResponseCode(data.code)
        is NetworkError -> R.string.no_internet_description
        else -> R.string.error_something_went_wrong
    }
}
