/*
 * Wraps one Retrofit call in a cold flow that emits at most one value. Each kind of ApiResult
 * becomes either that value or a typed ApiCallException. The call runs again for each collector.
 */
package com.galdemex.base.account.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import retrofit2.Response
import timber.log.Timber

/**
 * Runs the call when the flow is collected and emits the response body; every other result ends
 * the flow with an ApiCallException.
 */
fun <T> apiFlowWithError(call: suspend () -> Response<T>): Flow<T> = flow {
    val result = try {
        ApiResult.fromResponse(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.d(e)
        // Any other exception, for example an IOException from the network, is logged at debug
        // level and becomes a connection error.
        ApiResult.createConnectionError(e)
    }
    // An empty body throws, with the HTTP code and the API name, instead of emitting null. Only
    // ApiSuccess reaches the collector.
    when (result) {
        is ApiSuccess -> emit(result.body)
        is ApiEmptyResponse -> throw ApiCallException.EmptyResponseException(
            result.httpResponseCode,
            result.apiName
        )
        is ApiError -> throw ApiCallException.FailureException(
            result.errorMessage,
            result.httpResponseCode,
            result.apiName
        )
        is ApiConnectionError -> throw ApiCallException.ConnectionException
    }
}
