/*
 * Retrofit interface with one suspend call. Response keeps the HTTP status alongside the body.
 */
package api

import com.galdemex.renrivel.repository.dtos.PagesDto
import retrofit2.Response
import retrofit2.http.GET

/**
 * Yearly-review endpoint, built by NetworkModule.provideRenriVelService.
 */
interface YearlyReviewService {
    /**
     * The path is relative and resolves against the Retrofit base URL.
     */
    @GET("api/v1/yearlyreview/pages")
    suspend fun getPages(): Response<PagesDto>
}
