/*
 * Retrofit GET whose full URL and Accept header are supplied per call; returning Response keeps
 * HTTP errors from throwing.
 */
package app.recommendation

import com.galdemex.base.models.syrafen.VerticalListDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface VerticalListApi {

    @GET
    suspend fun fetchVerticalList(
        @Url url: String,
        @Header("Accept") acceptHeader: String
    ):  Response<VerticalListDto>

}
