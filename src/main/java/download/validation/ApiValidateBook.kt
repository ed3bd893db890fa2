/*
 * Asks the book API whether a consumable may be used and turns the HTTP status code of the reply
 * into a BookRestrictionStatus. validateBook sends the request through runValidation, which wraps
 * the Retrofit response in an ApiResult and pulls out its status code. toRestrictionStatus then
 * maps that code to an enum value. Network failures become a connection-error result, so callers
 * get a status instead of an exception; cancellation is the one exception that still propagates.
 */
package download.validation

import com.galdemex.base.models.consumable.ConsumableIds
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import network.BookApi
import retrofit2.Response
import timber.log.Timber

class ApiValidateBook @Inject constructor(private val bookApi: BookApi) {

    suspend fun validateBook(consumableIds: ConsumableIds, isOffline: Boolean): BookRestrictionStatus {
        val responseStatusCode =
            runValidation { bookApi.validateConsumable(consumableIds.id, isOffline) }
        return toRestrictionStatus(responseStatusCode)
    }

    /**
     * Exceptions from fn, other than cancellation, are logged and turned into a connection-error
     * result instead of being rethrown.
     */
    private suspend fun runValidation(fn: suspend () -> Response<Void>): Int {
        val result: ApiResult<Void> =
            try {
                ApiResult.fromResponse(fn())
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine really stops; without this, the
                // generic Exception catch below would swallow it.
                throw e
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }

        // Any ApiResult subtype not matched here yields -1, which toRestrictionStatus maps to
        // NO_RESTRICTIONS.
        return when (result) {
            is ApiSuccess<Void> -> {
                result.httpResponseCode
            }

            is ApiEmptyResponse<Void> -> {
                result.httpResponseCode
            }

            is ApiError<Void> -> {
                result.httpResponseCode
            }

            else -> {
                -1
            }
        }
    }

    private fun toRestrictionStatus(responseStatusCode: Int): BookRestrictionStatus {
        var status = BookRestrictionStatus.NO_RESTRICTIONS

        // Only 410 and 451 restrict the book; 204, any other code and -1 keep NO_RESTRICTIONS, so
        // a 500 reply counts as unrestricted.
        when (responseStatusCode) {
            410 -> {
                status = BookRestrictionStatus.TAKEN_DOWN
            }

            451 -> {
                status = BookRestrictionStatus.GEO_RESTRICTION
            }

            204 -> {
                // do nothing
            }

            else -> {
                // do nothing
            }
        }
        return status
    }
}
