/*
 * Failed HTTP result holding the error text, endpoint name and status code.
 */
package network

data class ApiError<T>(
    val errorMessage: String,
    val apiName: String,
    val httpResponseCode: Int
) : ApiResult<T>()
