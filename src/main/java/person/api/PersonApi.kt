/*
 * Retrofit endpoints that read and update the person's account info. Both are suspend calls that
 * return the raw Response, so callers must check the HTTP status themselves.
 */
package person.api

import com.galdemex.bookreviews.user.models.PersonResponse
import com.galdemex.bookreviews.user.models.UpdatePersonResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PersonApi {

    @GET("/api/getPersonAccountInfo.action")
    suspend fun getPersonAccountInfo(): Response<PersonResponse>

    /**
     * The new names are sent as query parameters of a GET.
     */
    @GET("/api/updatePerson.action")
    suspend fun updatePerson(@Query("lastName") lastName: String, @Query("firstName") firstName: String): Response<UpdatePersonResponse>
}
