/*
 * Declares the goal endpoints for Retrofit; each call suspends and returns the raw Response, so
 * callers read the status code and body themselves rather than getting an exception for non-2xx
 * replies.
 */
package app.goals.api

import com.galdemex.draretra.repository.dtos.Goal
import com.galdemex.draretra.repository.dtos.GoalsResponse
import com.galdemex.draretra.repository.dtos.NetworkGoal
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Reading-goal endpoints, built by NetworkModule.provideDrareTraService.
 */
interface GoalApi {
    @GET("api/v1/goals")
    suspend fun fetchGoals(): Response<GoalsResponse>

    @POST("api/v1/goals")
    suspend fun createGoal(@Body networkGoal: NetworkGoal): Response<Goal>

    @PUT("api/v1/goals/{id}")
    suspend fun updateGoal(@Path("id") id: Int, @Body networkGoal: NetworkGoal): Response<Any?>
}
