/*
 * Connects the subscription web API with the locally stored limited-time subscription status and
 * account data. getLatestSubscriptionStatus writes the API's status into SubscriptionPrefs and
 * logs analytics when it changes. hasActiveSubscription and isPremiumFlagSet read only that stored
 * value, so they reflect the last successful refresh. The free-subscription calls save the
 * returned AccountInfo through AccountService. Some methods catch only IOException while others
 * catch any Exception, so other failures can reach callers in different places.
 */
package app.subscriptions2

import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.subscription.SubscriptionStatus
import com.galdemex.base.subscriptions.repository.dtos.Referral
import com.galdemex.base.subscriptions.repository.dtos.UpgradeSlides
import com.galdemex.base.util.user.UserSession
import account3.AccountService
import app.prefs.SubscriptionPrefs
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import subscription.analytics.SubscriptionAnalytics
import subscription.api.SubscriptionApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionRepository @Inject constructor(
    private val subscriptionsWebService: SubscriptionApi,
    private val subscriptionAnalytics: SubscriptionAnalytics,
    private val subscriptionsPref: SubscriptionPrefs,
    private val accountRepository: AccountService,
    private val userPref: UserSession,
) {
    /**
     * The flow emits loading first, then exactly one success or error. A 2xx response with no body
     * gives success(null). A failed response with code 500 and message "X" gives error "500 : X".
     * Only IOException is caught, so other exceptions reach the collector.
     */
    fun fetchSubscriptionStatus(): Flow<Resource<SubscriptionStatus?>> {
        return flow {
            emit(Resource.loading())
            try {
                val response = subscriptionsWebService.getLimitedTimeInfo()
                if (response.isSuccessful) {
                    val data = response.body()
                    emit(Resource.success(data?.subscriptionStatus))
                } else {
                    emit(Resource.error(response.code().toString() + " : " + response.message()))
                }
            } catch (e: IOException) {
                Timber.d(e)
                emit(Resource.error("Error: " + e.localizedMessage, null))
            }
        }
    }

    suspend fun getLatestSubscriptionStatus(): SubscriptionStatus? {
        Timber.d("Checking for time limited subscription towards API")
        // The stored status is read before the network call so the comparison below can tell
        // whether the API reported a change.
        val currentStatus = subscriptionsPref.getLimitedTimeSubscriptionStatus()
        return try {
            val response = subscriptionsWebService.getLimitedTimeInfo()
            if (response.isSuccessful) {
                val data = response.body()
                val status = data?.subscriptionStatus
                // If a 2xx response has no status, the method falls through and returns null
                // without changing the stored value.
                if (status != null) {
                    Timber.d("Latest subscription status from API: $status")
                    subscriptionsPref.setLimitedTimeSubscriptionStatus(status)
                    if (status != currentStatus) {
                        subscriptionAnalytics.logTimeLeftStatusChanged(hasExpired = status.expired)
                    }
                    return status
                }
            }
            // Only a 404 clears the stored status, which makes hasActiveSubscription return false.
            // Other error codes and IOExceptions return null but keep the stored status.
            if (response.code() == 404) {
                Timber.d("Subscription was not time limited")
                subscriptionsPref.setLimitedTimeSubscriptionStatus(null)
            }
            null
        } catch (e: IOException) {
            Timber.d(e)
            null
        }
    }

    /**
     * The tag is always "subscription-upgrade-view". An IOException returns error() before any
     * response is checked, and a 2xx response can still carry a null body.
     */
    suspend fun getPelsaTiaDetails(deviceLocale: String?, dpi: String?): Resource<UpgradeSlides?> {
        Timber.d("Getting SU details with tag %s, locale %s and dpi %s", "subscription-upgrade-view", deviceLocale, dpi)
        val response = try {
            subscriptionsWebService.getUpgradeSlides("subscription-upgrade-view", deviceLocale, dpi)
        } catch (e: IOException) {
            Timber.w("An error occurred: %s", e.toString())
            return Resource.error()
        }
        return if (response.isSuccessful) {
            Timber.d("Success")
            Resource.success(response.body())
        } else {
            Timber.d("Error")
            Resource.error()
        }
    }

    fun hasActiveSubscription(): Boolean {
        return subscriptionsPref.getLimitedTimeSubscriptionStatus() != null
    }

    /**
     * Returns the stored expired flag of the limited-time status, not a separate premium value.
     */
    fun isPremiumFlagSet(): Boolean {
        return subscriptionsPref.isLimitedSubscriptionStatusExpired()
    }

    /**
     * Method to determine if we should refresh subscription
     * Returns true if and only if the login status or payment status changed and
     *  - current login status is 1 or 5 and new login status is 0 or 2, or
     *  - current login status is 2 and new login status is 0, or
     *  - current payment status is not payment issues and new payment status is payment issues.
     */

    fun shouldRefreshSubscription(newLoginStatus: Int, hasNewPaymentIssues: Boolean): Boolean {
        // Both current values come from storage, and this method does not store the new ones. For
        // example, current 1 and new 0 with no payment change gives true. Current 0 and new 2
        // gives false. Current 2 and new 2, with payment issues going from false to true, gives
        // true.
        val currentLoginStatus = userPref.loginStatus
        val currentPaymentIssues = subscriptionsPref.isPaymentIssues()

        if (currentLoginStatus == newLoginStatus &&
            currentPaymentIssues == hasNewPaymentIssues
        ) {
            return false
        }
        return (currentLoginStatus == 5 || currentLoginStatus == 1) &&
            (newLoginStatus == 2 || newLoginStatus == 0) ||
            currentLoginStatus == 2 && newLoginStatus == 0 ||
            !currentPaymentIssues && hasNewPaymentIssues
    }

    suspend fun startFreeIfSelectedAndUpdateSubscriptionStatus(token: String?) {
        // Nothing happens unless trialMatcher returns true. Any exception turns into a connection
        // error, and every non-success result is dropped without logging or a return value.
        if (subscriptionsPref.trialMatcher.invoke()) {
            val result = try {
                ApiResult.fromResponse(subscriptionsWebService.subscribeFree(token))
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }
            if (result is ApiSuccess<*>) {
                // On success the body is cast to AccountInfo and saved. The status is then
                // refreshed so the stored limited-time value matches the new subscription.
                accountRepository.saveAccountInfo(result.body as AccountInfo)
                subscriptionAnalytics.logStartFreeSubscription()
                getLatestSubscriptionStatus()
            }
        }
    }

    /**
     * Unlike startFreeIfSelectedAndUpdateSubscriptionStatus, this method does not refresh the
     * stored status, and it catches only IOException.
     */
    suspend fun startFreeSubscription(token: String?): Resource<AccountInfo?> {
        val response = try {
            subscriptionsWebService.subscribeFree(token)
        } catch (e: IOException) {
            Timber.w("An error occurred: %s", e.toString())
            return Resource.error()
        }
        return if (response.isSuccessful) {
            Timber.d("Free subscription started successfully")
            val accountInfoResponse = response.body()!!
            subscriptionAnalytics.logStartFreeSubscription()
            accountRepository.saveAccountInfo(accountInfoResponse)
            Resource.success(response.body())
        } else {
            Timber.d("Could not start Free subscription")
            Resource.error()
        }
    }

    /** The user's referral (whether a friend invited them), or null when it cannot be fetched. */
    suspend fun getReferral(): Referral? = try {
        // A non-2xx response leaves body() null, so it also yields null here.
        subscriptionsWebService.getReferral().body()?.result?.referral
    } catch (e: Exception) {
        Timber.d(e)
        null
    }

    suspend fun updateInviteeOnboardedStatus(): Resource<ApiResult<Void>> {
        // ApiEmptyResponse and ApiSuccess both count as success. ApiError passes its message on,
        // while a connection error, including any exception caught during the call, gives an error
        // with no message.
        return when (
            val result = try {
                ApiResult.fromResponse(subscriptionsWebService.markReferralOnboarded())
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }
        ) {
            is ApiConnectionError -> Resource.error()
            is ApiError -> Resource.error(result.errorMessage)
            is ApiEmptyResponse -> Resource.success(result)
            is ApiSuccess -> Resource.success(result)
        }
    }
}
