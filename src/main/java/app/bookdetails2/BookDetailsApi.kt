/*
 * Declares suspend Retrofit calls that fetch a consumable's details, average rating and tags from
 * absolute URLs, all keyed by the consumable id path segment. Callers get the raw Response, so
 * they must check status and body themselves.
 */
package app.bookdetails2

import com.galdemex.base.models.bookdetails.BookDetailsDto
import com.galdemex.base.models.bookdetails.RatingsDto
import com.galdemex.base.models.bookdetails.TagsDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface BookDetailsApi {

    /**
     * Retrofit leaves Accept off when it is null, and newShareUrl defaults to true. valraNix has
     * no default, so every caller must pass it.
     */
    @GET("https://api.bookstream.example/book-details/consumables/{id}")
    suspend fun getBookDetails(
        @Header("Accept") acceptHeader: String? = null,
        @Path("id") consumableId: String,
        @Query("newShareUrl") newShareUrl: Boolean = true,
        @Query("valraNix") valraNix: Boolean,
    ): Response<BookDetailsDto>

    /**
     * Only the id is sent here; no valraNix or language applies.
     */
    @GET("https://api.bookstream.example/review-service/ratings/{id}/averageRating")
    suspend fun getRatings(@Path("id") consumableId: String): Response<RatingsDto>

    @GET("https://api.bookstream.example/book-details/consumables/{id}/tags")
    suspend fun getTags(
        @Path("id") consumableId: String,
        @Query("bookLanguage") bookLanguage: String,
    ): Response<TagsDto>
}
