/*
 * Declares a Retrofit call for a page of similar books; its defaults request list similar from 0
 * with 29 hits, so callers usually pass only consumableId.
 */
package network

import com.galdemex.base.models.SLBookList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BookListApi {

    @GET("/api/getBookList.action")
    suspend fun getSimilarBooks(
        @Query("listname") listName: String = "similar",
        @Query("start") start: Int = 0,
        @Query("hits") hits: Int = 29,
        @Query("consumableId") consumableId: String
    ): Response<SLBookList>
}
