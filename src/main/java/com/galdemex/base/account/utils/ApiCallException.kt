/*
 * Closed set of API call failures: a message with HTTP code and API name, an empty response, or no
 * connection.
 */
package com.galdemex.base.account.utils

sealed class ApiCallException(message: String? = null) : Exception(message) {
    data class FailureException(
        val msg: String,
        val httpResponseCode: Int,
        val apiName: String
    ) : ApiCallException(msg)

    data class EmptyResponseException(
        val httpResponseCode: Int,
        val apiName: String
    ) : ApiCallException()

    object ConnectionException : ApiCallException()
}
