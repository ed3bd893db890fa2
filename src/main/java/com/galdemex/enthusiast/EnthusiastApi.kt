package com.galdemex.enthusiast

import c00.f_2
import com.galdemex.base.models.Account
import retrofit2.Response

interface EnthusiastApi {
    /**
     * The response body is the updated Account, which gives the confirmed enthusiast flag.
     */
    @f_2("/api/updatePerson.action?m=4")
    suspend fun updateEnthusiast(@c00.t_2("enthusiast") enthusiast: Boolean): Response<Account>
}
