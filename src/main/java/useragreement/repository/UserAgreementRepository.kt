/*
 * Declares two user-agreement calls, one sending an answer through a given URL and one fetching
 * agreements to revalidate, each as a Flow of Resource-wrapped ApiResult.
 */
package useragreement.repository

import com.galdemex.base.models.network.Resource
import com.galdemex.useragreement.repository.dtos.UserAgreementResponse
import kotlinx.coroutines.flow.Flow
import network.ApiResult

interface UserAgreementRepository {
    fun notifyUserAgreementAnswer(url: String): Flow<Resource<ApiResult<Any>>>
    fun getUserAgreementForRevalidation(userId: String, locale: String): Flow<Resource<ApiResult<UserAgreementResponse>>>
}
