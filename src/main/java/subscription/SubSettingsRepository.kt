/*
 * Fetches subscription settings as a cold Flow of Resource: loading first, then one success or
 * error. It uses the uuid endpoint only when a non-blank uuid is given and StoreSettings enables
 * auto-renew. An empty body or an HTTP 500 is turned into a placeholder "No subscription" response
 * instead of an error.
 */
package subscription

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.subscription.SubscriptionSettingsResponse

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import store.viewmodel.StoreSettings

import timber.log.Timber

class SubSettingsRepository @Inject constructor(
    private val subSettingsService: SubSettingsApi,
    private val remoteConfig: StoreSettings
) {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the request.
     */
    suspend fun fetchSubscriptionSettings(uuid: String?): Flow<Resource<SubscriptionSettingsResponse>> = flow {
        emit(Resource.loading())
        try {
            // Both checks must pass: a uuid of "  " or a false fetchAutoRenew() falls back to
            // getSettings().
            val response = if (!uuid.isNullOrBlank() && remoteConfig.fetchAutoRenew()) {
                subSettingsService.getSettingsByUuid(uuid)
            } else {
                subSettingsService.getSettings()
            }

            if (response.isSuccessful) {
                val settingsData = response.body()

                // A successful but empty body becomes the same placeholder as a 500, with the
                // tenth argument set to true.
                if (settingsData == null) {
                    emit(
                        Resource.success(
                            SubscriptionSettingsResponse(
                                null,
                                null,
                                null,
                                "No subscription",
                                null,
                                null,
                                null,
                                null,
                                null,
                                true,
                                numberOfAvailableProducts = null,
                                numberOfAvailableProductGroups = null,
                                productGroupInfo = null
                            )
                        )
                    )
                } else {
                    // The response body wraps the settings, which are unwrapped before being
                    // emitted.
                    emit(Resource.success(settingsData.subscriptionSettingsResponse))
                }
            } else if (response.code() == 500) {
                // A server error is treated as having no subscription
                emit(
                    Resource.success(
                        SubscriptionSettingsResponse(
                            null,
                            null,
                            null,
                            "No subscription",
                            null,
                            null,
                            null,
                            null,
                            null,
                            true,
                            numberOfAvailableProducts = null,
                            numberOfAvailableProductGroups = null,
                            productGroupInfo = null
                        )
                    )
                )
            } else {
                // Other non-success codes such as 404 emit an error without a message and log the
                // code.
                emit(Resource.error())
                Timber.w("Could not fetch subscription settings, response: %s", response.code())
            }
        } catch (io: IOException) {
            // Only IOException is caught; other exceptions propagate to the collector.
            emit(Resource.error())
            Timber.e(io, "Could not fetch subscription settings")
        }
    }
}
