/*
 * Successful result without usable body, keeping endpoint name, status code and headers.
 */
package network

data class ApiEmptyResponse<T>(
    val apiName: String,
    val httpResponseCode: Int,
    private val headers: Map<String, List<String>>
) : ApiResult<T>()
