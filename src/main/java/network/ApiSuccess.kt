/*
 * Successful result holding the response body, status code and response headers.
 */
package network

data class ApiSuccess<T>(
    val body: T,
    val httpResponseCode: Int,
    private val headers: Map<String, List<String>>
) : ApiResult<T>()
