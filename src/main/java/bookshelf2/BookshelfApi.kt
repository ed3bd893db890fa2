/*
 * Declares the single Retrofit POST call that sends a library update request and returns the raw
 * response, including its status code.
 */
package bookshelf2

import com.galdemex.mylibrary.sync.LibraryResponse
import com.galdemex.mylibrary.sync.LibraryUpdateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BookshelfApi {
    @POST("https://api.audiobooks.example/libraries/bookshelf")
    suspend fun updateBookshelf(@Body libraryUpdateRequest: LibraryUpdateRequest): Response<LibraryResponse>
}
