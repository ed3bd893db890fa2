/*
 * Declares a Retrofit call that posts one multipart feedback request to a URL given by the caller,
 * with an Authorization header, three text parts, a component part and a list of file parts.
 */
package com.example.feature_shake_feedback

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface FeedbackApi {

    @Multipart
    @POST
    suspend fun sendFeedback(
        @Url url: String,
        @Header("Authorization") header: String,
        @Part("title") title: RequestBody,
        @Part("email") email: RequestBody,
        @Part("detail") detail: RequestBody,
        @Part("component") component: RequestBody = "Android".toRequestBody("text/plain".toMediaTypeOrNull()),
        @Part attachments: List<MultipartBody.Part>
    ): Response<Any>
}
