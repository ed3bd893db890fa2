/*
 * Declares the Retrofit HTTP calls for the bookshelf: three reads of one bookshelf endpoint, a
 * bookmark query and wishlist and listened-status updates. The read calls return Call objects that
 * the caller must execute or enqueue. The updates are suspend functions that return the raw
 * Response.
 */
package grit.galdemex.mod.features.bookshelf

import com.galdemex.base.models.SLBookList
import com.galdemex.base.models.mylibrary.BookIdList
import com.galdemex.base.models.mylibrary.BookShelfMini
import com.galdemex.base.models.mylibrary.UpdatedBookmarksResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface BookshelfApi {

    /**
     * Retrofit leaves a null query value out of the URL, so a null offlineBookIds sends no
     * offlineBookIds parameter.
     */
    @GET("/api/getBookShelf.action")
    fun getBookShelf(@Query("offlineBookIds") offlineBookIds: String?): Call<SLBookList>

    /**
     * Uses the same path and query as getBookShelf, and only the Accept header and the body type
     * differ.
     */
    @GET("/api/getBookShelf.action")
    @Headers("Accept: application/vnd.galdemex.bookshelf-ids+json")
    fun getBookShelfIds(@Query("offlineBookIds") offlineBookIds: String?): Call<BookIdList>

    @Headers("Accept: application/vnd.galdemex.bookshelf-ids-v2+json")
    @GET("/api/getBookShelf.action")
    fun getBookShelfMini(@Query("offlineBookIds") offlineBookIds: String?): Call<BookShelfMini>

    @GET("/api/getBookmarksSince.action")
    fun getBookmarksSince(@Query("secondsSinceLastCheck") secondsSinceLastCheck: Long): Call<UpdatedBookmarksResponse>

    @GET("/api/addToWishlist.action")
    suspend fun addToWishlist(@Query("bookId") bookId: Int): Response<Any>

    @GET("/api/removeFromWishlist.action")
    suspend fun removeFromWishlist(@Query("bookId") bookId: Int): Response<Any>

    @GET("/api/markBookAsListened.action")
    suspend fun markBookAsListened(
        @Query("status") status: Int,
        @Query("bookid") bookId: Int
    ): Response<Any>
}
