/*
 * Declares one Retrofit call that fetches the next book for a consumable id given in the path.
 */
package network

import com.galdemex.base.models.SLBook
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NextBookApi {

    @GET("/api/v2/books/book/consumable/{consumableId}/nextBook")
    suspend fun getNextBook(@Path("consumableId") consumableId: String): Response<SLBook>

}
