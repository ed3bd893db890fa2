/*
 * Declares Retrofit calls that check a consumable and fetch book info by book id or consumable id.
 * Each path starts with a slash, so it resolves from the host root of the base URL.
 */
package network

import com.galdemex.base.models.BookInfoForContent
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface BookApi {

    /**
     * Always sends a fixed guest token header; the Void response carries only status and headers.
     */
    @Headers("TOKENHEADER: guest")
    @GET("/api/v2/books/book/validate/consumable/{consumableId}")
    suspend fun validateConsumable(
        @Path("consumableId") consumableId: String,
        @Query("isOffline") isOffline: Boolean
    ): Response<Void>

    @GET("/api/getBookInfoForContent.action")
    suspend fun getBookInfoById(@Query("bookId") bookId: Int): Response<BookInfoForContent>

    @GET("/api/getBookInfoForContent.action")
    suspend fun getBookInfoByConsumable(@Query("consumableId") consumableId: String): Response<BookInfoForContent>

}
