/*
 * Declares the Retrofit endpoints the profile feature uses to read and update a person's profile,
 * manage the profile picture and privacy flag, and page through reviews. Each call is a suspend
 * function that returns a Retrofit Response, so callers check the HTTP status and body themselves.
 * Most routes are absolute URLs, which Retrofit uses as given instead of resolving against the
 * base URL; updatePerson's root-relative path is resolved against the base URL's host. The user is
 * passed in different ways: as a path segment, as a "userId" header, or as the X-Galdemex-Subject
 * header.
 */
package com.galdemex.profile.main

import com.galdemex.base.models.profile.AllUserReviewsResponse
import com.galdemex.base.models.profile.PersonProfile
import com.galdemex.base.models.profile.PrivacyStatusBody
import com.galdemex.base.models.profile.PrivacyStatusResponse
import com.galdemex.base.models.profile.ProfileDetails
import com.galdemex.base.models.profile.ProfilePicResponse
import com.galdemex.base.models.profile.ProfileResponse
import com.galdemex.base.models.profile.ProfileReviewsResponse
import com.galdemex.base.models.profile.ReviewsCount
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {

    /**
     * The names travel as query parameters, so they appear in the URL and the POST carries no
     * body; the reply body is ignored.
     */
    @POST("/api/updatePerson.action")
    suspend fun updatePerson(
        @Query("firstName") firstName: String,
        @Query("lastName") lastName: String
    ): Response<Unit>

    /**
     * The caller's id goes in the X-Galdemex-Subject header, separate from the userId in the path,
     * so the two may differ.
     */
    @retrofit2.http.POST("https://api.audiobooks.example/profile-service/profile/{userId}")
    suspend fun updateProfile(
        @Header("X-Galdemex-Subject") customerId: String,
        @Path("userId") userId: String,
        @Body profileDetails: ProfileDetails
    ): Response<ProfileResponse>

    /**
     * Looks up an author by entity id alone, with no user header.
     */
    @retrofit2.http.GET("https://api.audiobooks.example/profile-service/author/{authorEntityId}")
    suspend fun getAuthorProfile(
        @Path("authorEntityId") authorEntityId: String
    ): Response<PersonProfile>

    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("https://api.audiobooks.example/profile-service/profile/picture")
    suspend fun uploadProfilePicture(
        @retrofit2.http.Header("userId") userId: String,
        @retrofit2.http.Field("profilePicture") profilePicture: String?
    ): Response<ProfilePicResponse>

    /**
     * Deletes by the user id in the path; only the status of the reply matters, since the body
     * maps to Unit.
     */
    @retrofit2.http.DELETE("https://api.audiobooks.example/profile-service/profile/picture/{userId}")
    suspend fun deleteProfilePicture(
        @retrofit2.http.Path("userId") userId: String
    ): Response<Unit>

    /**
     * Unlike getProfile, the user goes in a "userId" header rather than the path, with the flag in
     * the JSON body.
     */
    @retrofit2.http.PUT("https://api.audiobooks.example/profile-service/profile/setPrivacyFlag")
    suspend fun setPrivacyStatus(
        @retrofit2.http.Header("userId") userId: String,
        @retrofit2.http.Body privacyStatusBody: PrivacyStatusBody?
    ): Response<PrivacyStatusResponse>

    /**
     * The fixed accept header asks for the full profile representation; getPublicProfile asks for
     * the public one on another path.
     */
    @retrofit2.http.GET("https://api.audiobooks.example/profile-service/profile/{userId}")
    @retrofit2.http.Headers("accept:application/json,application/vnd.galdemex.profile.full")
    suspend fun getProfile(
        @retrofit2.http.Path("userId") userId: String
    ): Response<ProfileResponse>


    /**
     * Takes no parameters, so the server alone decides whose reviews are counted.
     */
    @retrofit2.http.GET("https://api.audiobooks.example/review-service/reviews/reviewCount")
    suspend fun getReviewCount(): Response<ReviewsCount>

    @retrofit2.http.GET("https://api.audiobooks.example/aggregated/getAllUserReviews")
    @retrofit2.http.Headers("accept:application/vnd.galdemex.aggregated-codable+json")
    suspend fun getAllUserReviews(
        @retrofit2.http.Query("page") pageNum: String?
    ): Response<AllUserReviewsResponse>

    /**
     * Same paging rule as getAllUserReviews, scoped to one profile id in the path.
     */
    @retrofit2.http.GET("https://api.audiobooks.example/aggregated/publicReviews/{profileId}")
    @retrofit2.http.Headers("accept:application/vnd.galdemex.aggregated-codable+json")
    suspend fun getPublicReviews(
        @retrofit2.http.Path("profileId") profileId: String,
        @retrofit2.http.Query("page") pageNum: String?
    ): Response<ProfileReviewsResponse>

    /**
     * Returns the same ProfileResponse type as getProfile, but requests the narrower public
     * representation.
     */
    @retrofit2.http.GET("https://api.audiobooks.example/profile-service/profile/getPublicProfile/{profileId}")
    @retrofit2.http.Headers("accept:application/json,application/vnd.galdemex.profile.public")
    suspend fun getPublicProfile(
        @retrofit2.http.Path("profileId") profileId: String
    ): Response<ProfileResponse>
}
