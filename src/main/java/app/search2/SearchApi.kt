/*
 * Retrofit declarations for the client search and trending search endpoints. Both return the raw
 * Response, so callers check the HTTP status themselves. The Accept header defaults to the
 * SEARCH_V5 content type.
 */
package app.search2

import app.api.ApiContentType
import com.galdemex.search.network.dtos.SearchDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SearchApi {

    /**
     * Because page, includeFormats and includeLanguages are marked encoded, callers must pass
     * those values already URL-encoded. Retrofit drops a null searchFor, page or configVariant
     * from the query. v2 defaults to an empty string, so it is still sent, with an empty value.
     */
    @GET("https://api.bookplatform.example/search/client")
    suspend fun searchQuery(
        @Query(value = "query") searchTerm: String,
        @Query(value = "searchFor") searchFor: String?,
        @Query(value = "page", encoded = true) nextPage: String?,
        @Query(value = "v2") v2: String = "",
        @Query(value = "includeFormats", encoded = true) formats: String,
        @Query(value = "includeLanguages", encoded = true) languages: String,
        @Query(value = "valraNix") valraNix: Boolean,
        @Query(value = "newShareUrl") newShareUrl: Boolean = true,
        @Query("configVariant") configVariant: String? = null,
        @Header("Accept") acceptHeader: String = ApiContentType.SEARCH_V5.getContentType()
    ): Response<SearchDto>

    /**
     * Same parameters as searchQuery minus the term, but valraNix and newShareUrl are in swapped
     * order. Pass arguments by name.
     */
    @GET("https://api.bookplatform.example/search/trending")
    suspend fun trendingSearches(
        @Query(value = "searchFor") searchFor: String?,
        @Query(value = "page", encoded = true) nextPage: String?,
        @Query(value = "v2") v2: String = "",
        @Query(value = "includeFormats", encoded = true) formats: String,
        @Query(value = "includeLanguages", encoded = true) languages: String,
        @Query(value = "newShareUrl") newShareUrl: Boolean = true,
        @Query(value = "valraNix") valraNix: Boolean,
        @Query("configVariant") configVariant: String? = null,
        @Header("Accept") acceptHeader: String = ApiContentType.SEARCH_V5.getContentType()
    ): Response<SearchDto>

}
