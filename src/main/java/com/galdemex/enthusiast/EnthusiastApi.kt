/*
 * Declares the Retrofit endpoint that sends the enthusiast flag as a query parameter and returns
 * the updated Account.
 */
package com.galdemex.enthusiast

import com.galdemex.base.models.Account
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EnthusiastApi {
    @GET("/api/updatePerson.action?m=4")
    suspend fun updateEnthusiast(@Query("enthusiast") enthusiast: Boolean): Response<Account>
}
