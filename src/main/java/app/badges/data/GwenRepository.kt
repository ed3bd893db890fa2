/*
 * Fetches badge paths, all of them or one by id, from the path API with a caller-supplied token,
 * and wraps each outcome in an ApiResult.
 */
package app.badges.data

import badges.api.BadgePathApi
import com.galdemex.badges.repository.dtos.PathDTO
import network.ApiResult
import timber.log.Timber
import javax.inject.Inject

class GwenRepository @Inject constructor(private val gwenApi: BadgePathApi) {

    suspend fun getMissions(token: String): ApiResult<List<PathDTO>> {
        return try {
            ApiResult.fromResponse(gwenApi.fetchPaths(token))
        } catch (e: Exception) {
            Timber.e(e)
            ApiResult.createConnectionError(e)
        }
    }

    suspend fun getPath(pathId: String, token: String): ApiResult<PathDTO> {
        return try {
            ApiResult.fromResponse(gwenApi.fetchPath(pathId, token))
        } catch (e: Exception) {
            Timber.e(e)
            ApiResult.createConnectionError(e)
        }
    }
}
