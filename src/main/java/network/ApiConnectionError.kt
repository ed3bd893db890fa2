/*
 * Wraps a thrown error as a failed result, with an empty message when the error has none.
 */
package network

data class ApiConnectionError<T>(val error: Throwable) : ApiResult<T>() {
    private val message: String = error.message ?: ""
}
