/*
 * Maps a Retrofit response to a Resource that carries the classified ApiResult.
 */
package unnamed

import com.galdemex.base.models.network.Resource
import java.io.IOException
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import retrofit2.Response

/**
 * Success and empty responses both count as success, and a connection error without a message gets
 * the text "error".
 */
@Throws(IOException::class)
fun <T> Response<T>.toResource(): Resource<ApiResult<T>> =
    when (val result = ApiResult.fromResponse(this)) {
        is ApiSuccess -> Resource.success(result)
        is ApiConnectionError -> Resource.error(result.error.message ?: "error", result)
        is ApiError -> Resource.error(result.errorMessage, result)
        is ApiEmptyResponse -> Resource.success(result)
    }
