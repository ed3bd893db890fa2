/*
 * Loads time-limited subscription info for the user's store as a cold flow of resources. It emits
 * loading, resolves the store from cache or network, calls the service with the store id and maps
 * the response's subscription status flags into TimeLimitedInfo. Each failure path emits one
 * API_ERROR resource, logs a reason and ends the flow, so collectors see loading followed by
 * exactly one success or error.
 */
package timelimited2

import timelimited.TimeLimitedService
import com.galdemex.base.models.network.ErrorType
import com.galdemex.base.models.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import store.viewmodel.StoreRepository
import timber.log.Timber
import timelimit.TimeLimitedInfo

class TimeLimitedRepository @Inject constructor(
    private val service: TimeLimitedService,
    private val storeRepository: StoreRepository,
) {
    fun getTimeLimitedInfo(): Flow<Resource<TimeLimitedInfo>> =
        flow {
            emit(Resource.loading())

            // The cached store is used first; a fetch happens only when it is null.
            val store = storeRepository.getCurrentStore() ?: storeRepository.fetchCurrentStore()
            // Without a store there is no id to query, so the flow stops after the error.
            if (store == null) {
                emit(Resource.error(errorType = ErrorType.API_ERROR))
                val message = "User store is null. Could not fetch time limited info"
                Timber.d(message)
                return@flow
            }

            val storeId = store.id.toString()
            // The emissions are guarded too, so any failure ends in an error resource
            try {
                val response = service.getTimeLimitedInfo(storeId)
                if (response.isSuccessful) {
                    val body = response.body()

                    // A successful HTTP status can still come with a null body.
                    if (body == null) {
                        emit(Resource.error(errorType = ErrorType.API_ERROR))
                        val message = "Could not parse response body for time limited info"
                        Timber.d(message)
                        return@flow
                    }

                    emit(Resource.success(
                        TimeLimitedInfo(
                            isIasStore = body.subscriptionStatus.isIasStore,
                            isSubscriptionIas = body.subscriptionStatus.isSubscriptionIas,
                            isOnHighestLimited = body.subscriptionStatus.isOnHighestLimited,
                            isMultiPlanStore = body.subscriptionStatus.isMultiPlanStore,
                            isOnlyLimited = body.subscriptionStatus.isOnlyLimited,
                        )
                    ))
                } else {
                    // Non-success statuses log their code, for example "HTTP 404".
                    emit(Resource.error(errorType = ErrorType.API_ERROR))
                    val message = "Could not fetch time limited info due to HTTP ${response.code()}"
                    Timber.d(message)
                }
            } catch (e: Exception) {
                emit(Resource.error(errorType = ErrorType.API_ERROR))
                Timber.e(e, "Could not fetch time limited info due to network error")
            }
        }
}
