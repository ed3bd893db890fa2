/*
 * Maps a Retrofit response onto the sealed result types: empty success, success with body, or HTTP
 * error, while createConnectionError wraps calls that threw before any response arrived. Callers
 * branch on the subtype instead of checking codes themselves.
 */
package network

import retrofit2.Response

sealed class ApiResult<T> {
    companion object {
        fun <T> createConnectionError(error: Throwable) =
            ApiConnectionError<T>(error)

        fun <T> fromResponse(response: Response<T>): ApiResult<T> {
            return when {
                response.isSuccessful -> {
                    val body = response.body()
                    // A 2xx response with a null body, as any Response<Void> has, or any 204
                    // becomes ApiEmptyResponse even if a body object exists.
                    if (body == null || response.code() == 204) {
                        ApiEmptyResponse(
                            apiName = extractApiName(response),
                            httpResponseCode = response.code(),
                            headers = response.headers().toMultimap()
                        )
                    } else {
                        ApiSuccess(
                            body = body,
                            httpResponseCode = response.code(),
                            headers = response.headers().toMultimap()
                        )
                    }
                }
                else -> {
                    // Prefers a non-empty error body, which is read once here, then the HTTP
                    // status message, then the text unknown error.
                    val message = response.errorBody()?.string().takeIf {
                        !it.isNullOrEmpty()
                    } ?: response.message()

                    ApiError(
                        errorMessage = message ?: "unknown error",
                        apiName = extractApiName(response),
                        httpResponseCode = response.code()
                    )
                }
            }
        }

        /**
         * Uses the last path segment of the request URL, so /api/getBookList.action gives
         * getBookList.action.
         */
        private fun <T> extractApiName(response: Response<T>) =
            response.raw().request.url.pathSegments.last()
    }
}
