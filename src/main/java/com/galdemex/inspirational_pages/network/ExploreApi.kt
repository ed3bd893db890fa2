/*
 * Retrofit declarations for loading book lists and front pages from an endpoint chosen per call:
 * `@GET("")` with `@Url` means the whole URL comes from the caller. `formats` and `languages` are
 * `encoded = true`, so they are sent without further percent-encoding. Null optional queries and
 * headers are left out of the request. Results come back as `Response` rather than throwing on
 * HTTP error codes, so callers must check the status themselves.
 */
package com.galdemex.inspirational_pages.network

import com.galdemex.base.models.pages.Items
import com.galdemex.base.models.pages.PageDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface ExploreApi {

    /**
     * Returns a list of `Items`. `version` is 2 unless the caller overrides it.
     */
    @GET("")
    suspend fun fetchNewBookList(
        @Url url: String,
        @Query(value = "includeFormats", encoded = true) formats: String?,
        @Query(value = "includeLanguages", encoded = true) languages: String?,
        @Query("valraNix") valraNix: Boolean,
        @Query("version") version: Int = 2,
        @Query("configVariant") configVariant: String? = null,
        @Header("Accept") acceptHeader: String? = null,
    ): Response<Items>

    /**
     * Same request as `fetchNewBookList`, plus a required `store` query.
     */
    @GET("")
    suspend fun fetchNewBookListWithStore(
        @Url url: String,
        @Query(value = "includeFormats", encoded = true) formats: String?,
        @Query(value = "includeLanguages", encoded = true) languages: String?,
        @Query("valraNix") valraNix: Boolean,
        @Query("store") storeContentCurationId: String,
        @Query("version") version: Int = 2,
        @Query("configVariant") configVariant: String? = null,
        @Header("Accept") acceptHeader: String? = null,
    ): Response<Items>

    /**
     * `token` is non-null, so `nextPageToken` is sent on every call. Only `variant` and
     * `configVariant` can be omitted.
     */
    @GET("")
    suspend fun frontPage(
        @Url url: String,
        @Query(value = "includeFormats", encoded = true) formats: String?,
        @Query(value = "includeLanguages", encoded = true) languages: String?,
        @Query("valraNix") valraNix: Boolean,
        @Query("onboarding") onboarding: Boolean,
        @Query("variant") variant: String? = null,
        @Query("nextPageToken") token: String,
        @Query("version") version: Int = 2,
        @Query("configVariant") configVariant: String? = null,
        @Header("Accept") acceptHeader: String? = null,
    ): Response<PageDto>

    /**
     * Front-page request with the same parameters as `frontPage`, plus a required `store` query.
     */
    @GET("")
    suspend fun frontPagePreview(
        @Url url: String,
        @Query(value = "includeFormats", encoded = true) formats: String?,
        @Query(value = "includeLanguages", encoded = true) languages: String?,
        @Query("valraNix") valraNix: Boolean,
        @Query("onboarding") onboarding: Boolean,
        @Query("variant") variant: String? = null,
        @Query("nextPageToken") token: String,
        @Query("store") storeContentCurationId: String,
        @Query("version") version: Int = 2,
        @Query("configVariant") configVariant: String? = null,
        @Header("Accept") acceptHeader: String? = null,
    ): Response<PageDto>
}
