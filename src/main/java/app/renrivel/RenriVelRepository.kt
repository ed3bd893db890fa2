/*
 * Fetches the valid pages from the yearly review service and wraps the reply in an ApiResult. Any
 * exception thrown while calling the service or converting the reply becomes a connection error
 * instead of escaping.
 */
package app.renrivel

import api.YearlyReviewService
import com.galdemex.renrivel.repository.dtos.PagesDto
import network.ApiResult
import timber.log.Timber
import javax.inject.Inject

class RenriVelRepository @Inject constructor(
    private val service: YearlyReviewService,
) {
    suspend fun fetchValidPages(): ApiResult<PagesDto> {
        return try {
            Timber.d("Loading valid pages")
            val response = service.getPages()
            ApiResult.fromResponse(response)
        } catch (exception: Exception) {
            Timber.d(exception)
            ApiResult.createConnectionError(exception)
        }
    }
}
