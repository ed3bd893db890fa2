/*
 * Wraps the enthusiast API call in a cold flow that emits exactly one ApiResult. A thrown
 * exception becomes a connection error instead of propagating. A successful result also updates
 * the user session before it reaches the collector.
 */
package com.galdemex.enthusiast

import com.galdemex.base.models.Account
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber

class EnthusiastRepository @Inject constructor(
    private val enthusiastApi: EnthusiastApi,
    private val userPref: UserSession
) {
    suspend fun toggleEnthusiastProgram(isEnthusiast: Boolean): Flow<ApiResult<Account>> {
        return flow {
            // Runs only when collected; every collection sends a new request.
            val apiResponse = try {
                ApiResult.fromResponse(enthusiastApi.updateEnthusiast(isEnthusiast))
            } catch (e: Exception) {
                Timber.d(e)
                // Turning the failure into a value lets the view model's non-success branch handle
                // it like an HTTP error.
                ApiResult.createConnectionError<Account>(e)
            }
            emit(apiResponse)
        }.onEach { apiResult ->
            // Store the new state locally only once the API accepted it
            if (apiResult is ApiSuccess) {
                userPref.setLoggedIn(isEnthusiast)
            }
        }
    }
}
