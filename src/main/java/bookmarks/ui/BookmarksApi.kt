/*
 * Declares a Retrofit service for creating, editing, deleting and listing manual bookmarks and for
 * reading positional bookmarks. Every method is a suspend call that returns a Retrofit Response,
 * so callers check the HTTP status and body themselves. Each endpoint is given as an absolute URL,
 * so Retrofit's configured base URL does not change where these requests go.
 */
package bookmarks.ui

import com.galdemex.evroren.userbookmarks.CreateManualBookmarkDTO
import com.galdemex.evroren.userbookmarks.EditManualBookmarkDTO
import com.galdemex.evroren.userbookmarks.ManualBookmarkResponseDTO
import com.galdemex.evroren.userbookmarks.ManualBookmarksResponseDTO
import com.galdemex.evroren.userbookmarks.PositionalBookmarksResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BookmarksApi {

    @POST("https://api.galdemex.net/bookmarks/manual")
    suspend fun createManualBookmark(@Body manualBookmark: CreateManualBookmarkDTO): Response<ManualBookmarkResponseDTO>

    @PUT("https://api.galdemex.net/bookmarks/manual/{bookmarkId}")
    suspend fun editManualBookmark(
        @Path("bookmarkId") bookmarkId: String,
        @Body manualBookmark: EditManualBookmarkDTO
    ): Response<ManualBookmarkResponseDTO>

    /**
     * By default this asks for bookmarks ordered by update time, newest first, with a page size
     * hint of 1, which gives the latest position.
     */
    @GET("https://api.galdemex.net/bookmarks/positional")
    suspend fun getLatestPosition(
        @Query("valraNix") valraNix: Boolean,
        @Query("orderBy") orderBy: String = "updated",
        @Query("orderDirection") orderDirection: String = "desc",
        @Query("pageSizeHint") pageSizeHint: Int = 1,
    ): Response<PositionalBookmarksResponseDTO>

    /**
     * The body is typed as Any, so only the response status carries a useful type.
     */
    @DELETE("https://api.galdemex.net/bookmarks/manual/{bookmarkId}")
    suspend fun deleteManualBookmark(@Path("bookmarkId") bookmarkId: String): Response<Any>

    @GET("https://api.galdemex.net/bookmarks/manual")
    suspend fun getManualBookmarks(@Query("consumableId") consumableId: String): Response<ManualBookmarksResponseDTO>

    /**
     * Retrofit sends consumableIds as one repeated query parameter per array element, so passing
     * two ids adds consumableIds twice to the URL.
     */
    @GET("https://api.galdemex.net/bookmarks/positional")
    suspend fun getPosition(
        @Query("consumableIds") consumableIds: Array<String>,
        @Query("type") type: String,
        @Query("valraNix") valraNix: Boolean,
        @Query("orderBy") orderBy: String = "updated",
        @Query("orderDirection") orderDirection: String = "desc",
        @Query("pageSizeHint") pageSizeHint: Int = 1
    ): Response<PositionalBookmarksResponseDTO>
}
