/*
 * Connects to Google Play Billing for subscriptions and ties each new purchase to the backend
 * account. connectBilling and ensureConnected build a BillingClient with this object as its
 * purchase listener, so finished purchases arrive in onPurchasesUpdated. From there a purchase is
 * saved as pending in prefs, registered on the backend by one of two paths chosen by remote
 * config, then the account is saved, analytics logged and the purchase acknowledged on Google
 * Play. Each stage reports a PurchaseResult to the LiveData given to initialize, which must run
 * before any purchase callback because the scope and LiveData are lateinit. The client is shared
 * state that several methods replace or null out.
 */
package app.subscriptions2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.queryPurchasesAsync
import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.LoginResponse
import com.galdemex.base.models.PendingPurchaseInfo
import com.galdemex.base.models.subscription.StartInAppSubInfo
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.util.user.UserSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.suspendCancellableCoroutine
import app.prefs.SubscriptionPrefs
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import account3.AccountService
import subscription.analytics.AnalyticsService2
import store.viewmodel.StoreSettings
import subscription.api.SubscriptionApi
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton it holds one billing client and one last-queried SkuDetails for every caller, so
 * a connect or end from one caller affects all others.
 */
@Singleton
class IasBillingRepository @Inject constructor(
    private val subscriptionsWebService: SubscriptionApi,
    private val context: Context,
    private val userPref: UserSession,
    private val subscriptionsPref: SubscriptionPrefs,
    private val analyticsService: AnalyticsService2,
    private val accountRepository: AccountService,
    private val remoteConfig: StoreSettings

) : PurchasesUpdatedListener {

    /**
     * Written only by SingleSkuDetailsCallback and read in onPurchasesUpdated, so a purchase is
     * paired with the last single-sku query; if none ran, the pending info gets null.
     */
    private var skuDetails: SkuDetails? = null

    /**
     * Null after endConnection and rebuilt by connectBilling or ensureConnected; suspending
     * queries rely on the callback to resume, so callers need a connected client first.
     */
    private var billingClient: BillingClient? = null

    /** Each sku query connects, queries and ends the one shared client, so two run one after the other. */
    private val skuQueryLock = Mutex()

    /**
     * Set by initialize; setIasFlowResult and the backend registration launch their work in it.
     */
    private lateinit var coroutineScope: CoroutineScope

    /**
     * Receives every PurchaseResult this class reports, including OK, ACKNOWLEDGED, ENDED and the
     * failure states.
     */
    private lateinit var iasFlowResultLiveData: MutableLiveData<SubscriptionViewModel.PurchaseResult>

    /**
     * Callback form of connection setup used by connectBilling; exactly one of the two actions
     * runs for each setup result.
     */
    private class BillingSetupListener(
        private val actionWhenConnected: () -> Unit,
        private val actionOnError: () -> Unit,
        private val repository: IasBillingRepository
    ) : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            Timber.d("onBillingSetupFinished = ${billingResult.responseCode}")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                actionWhenConnected()
            } else {
                actionOnError()
            }
        }

        override fun onBillingServiceDisconnected() {
            Timber.i("onBillingServiceDisconnected")
            // Dropping the client here makes the next connectBilling build a fresh one instead of
            // reusing a dead one.
            repository.endConnection()
        }
    }

    /**
     * Used when reconnecting to Google Play in coroutines.
     *
     * Resumes the coroutine with `true` if the connection was established
     * `false` otherwise.
     */
    private class BillingReconnectListener(
        private val continuation: CancellableContinuation<Boolean>,
        private val repository: IasBillingRepository
    ) : BillingClientStateListener {
        /**
         * Suspending form of connection setup used by ensureConnected; any non-OK code or a
         * disconnect resumes with false.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The isActive check avoids a second resume when the waiting coroutine was already
                // cancelled or resumed.
                if (continuation.isActive) continuation.resume(true)
            } else {
                repository.resumeIfActive(continuation)
            }
        }

        override fun onBillingServiceDisconnected() {
            repository.resumeIfActive(continuation)
        }
    }

    /**
     * Resumes the coroutine with `false` if it is still active.
     */
    private fun resumeIfActive(continuation: CancellableContinuation<Boolean>) {
        if (continuation.isActive) {
            // The onCancellation lambda cancels the continuation if it is cancelled while the
            // false result is being delivered.
            continuation.resume(false) {
                continuation.cancel()
            }
        }
    }

    /**
     * Used for the suspended version of [BillingClient.queryPurchaseHistoryAsync]
     */
    private class PurchaseHistoryCallback(
        private val continuation: Continuation<List<PurchaseHistoryRecord>?>
    ) : PurchaseHistoryResponseListener {

        override fun onPurchaseHistoryResponse(
            billingResult: BillingResult,
            purchasesList: List<PurchaseHistoryRecord>?
        ) {
            // Both an OK code and a non-null list are needed; every other case resumes with null,
            // so callers cannot tell an error from a missing list.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                purchasesList != null
            ) {
                Timber.d("onPurchaseHistoryResponse success with: $purchasesList")
                // Process the result.
                continuation.resume(purchasesList)
            } else {
                // Handle error responses.
                Timber.w("onPurchaseHistoryResponse failed with responseCode ${billingResult.responseCode}")
                continuation.resume(null)
            }
        }
    }

    /**
     * Used for the suspended version of queries that return [SkuDetails].
     */
    private class SkuDetailsCallback(
        private val continuation: Continuation<List<SkuDetails>?>
    ) : SkuDetailsResponseListener {

        override fun onSkuDetailsResponse(
            billingResult: BillingResult,
            skuDetailsList: List<SkuDetails>?
        ) {
            // Resumes with the list whatever the response code, so an error shows up to the caller
            // only as a null or empty list.
            continuation.resume(skuDetailsList)
        }
    }

    /**
     * Used for the suspended version of queries that return a single [SkuDetails].
     */
    private class SingleSkuDetailsCallback(
        private val continuation: Continuation<SkuDetails?>,
        private val repository: IasBillingRepository
    ) : SkuDetailsResponseListener {

        override fun onSkuDetailsResponse(
            billingResult: BillingResult,
            skuDetailsList: List<SkuDetails>?
        ) {
            // Only the first entry is kept and also stored in the shared skuDetails field, which
            // onPurchasesUpdated later attaches to the purchase.
            if (!skuDetailsList.isNullOrEmpty()) {
                Timber.d("got sku details %s", skuDetailsList[0])
                repository.skuDetails = skuDetailsList[0]
                continuation.resume(repository.skuDetails)
            } else {
                Timber.d("got empty sku details")
                continuation.resume(null)
            }
        }
    }

    /**
     * Queries the subscription purchase history.
     */
    private suspend fun queryPurchaseHistory(): List<PurchaseHistoryRecord>? =
        suspendCoroutine { continuation ->
            billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, PurchaseHistoryCallback(continuation))
        }

    /**
     * Must run before onPurchasesUpdated or any backend registration, otherwise the lateinit scope
     * or LiveData throws on first use.
     */
    fun initialize(
        scope: CoroutineScope,
        iasFlowResult: MutableLiveData<SubscriptionViewModel.PurchaseResult>
    ) {
        coroutineScope = scope
        iasFlowResultLiveData = iasFlowResult
    }

    fun connectBilling(
        actionWhenConnected: () -> Unit,
        actionOnError: () -> Unit
    ) {
        // A client that exists but is not ready is replaced by a new one rather than reconnected.
        if (billingClient == null || billingClient?.isReady == false) {
            billingClient = BillingClient
                .newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build()
            billingClient?.startConnection(
                BillingSetupListener(
                    actionWhenConnected,
                    actionOnError,
                    this
                )
            )
        } else {
            // With a ready client the action runs at once on the caller's thread, with no setup
            // callback.
            actionWhenConnected()
        }
    }

    /**
     * Ends and forgets the client; every later call through billingClient?. is skipped until a
     * connect builds a new one.
     */
    fun endConnection() {
        billingClient?.endConnection()
        billingClient = null
    }

    /**
     * Queries the subscription sku details for the given ids.
     */
    suspend fun querySkuDetails(skusIds: ArrayList<String>): List<SkuDetails>? =
        suspendCoroutine { continuation ->
            val params =
                SkuDetailsParams.newBuilder()
                    .setSkusList(skusIds)
                    .setType(BillingClient.SkuType.SUBS)
            // With no client the callback never runs, so this needs a prior connect.
            billingClient?.querySkuDetailsAsync(params.build(), SkuDetailsCallback(continuation))
        }


    suspend fun queryPurchases(): List<Purchase>? {
        // Uses the billing ktx suspend extension; returns null when there is no client.
        return billingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS)?.purchasesList
    }

    /**
     * Besides returning the first match, the callback stores it in skuDetails as a side effect.
     */
    suspend fun querySkuDetailsById(skuId: String): SkuDetails? =
        suspendCoroutine { continuation ->
            val params =
                SkuDetailsParams.newBuilder().setSkusList(listOf(skuId))
                    .setType(BillingClient.SkuType.SUBS)
            billingClient?.querySkuDetailsAsync(
                params.build(),
                SingleSkuDetailsCallback(continuation, this)
            )
        }

    /**
     * Returns null when there is no sku to buy. Update params are added only when both
     * currentPurchase and transitionType are given; then a missing replacement mode from the
     * backend makes the whole result null instead of a plain purchase flow. With transitionType
     * null, a plain flow for the new sku is built.
     */
    suspend fun getBillingFlowParams(
        skuDetailsForTrans: SkuDetails?,
        currentPurchase: Purchase?,
        transitionType: Int?
    ): BillingFlowParams? {
        if (skuDetailsForTrans == null) {
            return null
        }
        val builder = BillingFlowParams.newBuilder()
        builder
            .setSkuDetails(skuDetailsForTrans)
        if (currentPurchase != null && transitionType != null) {
            builder.setSubscriptionUpdateParams(createSubscriptionUpdateParams(currentPurchase, skuDetailsForTrans, transitionType) ?: return null)
        }

        return builder.build()
    }

    /**
     * A null AccountInfo does nothing, so the pending purchase stays saved in prefs; otherwise the
     * account is saved, the pending entry cleared and three analytics events logged under the
     * first sku.
     */
    private fun onPurchaseRegistered(info: AccountInfo?, pendingPurchaseInfo: PendingPurchaseInfo) {
        if (info != null) {
            accountRepository.saveAccountInfo(info)
            subscriptionsPref.setPendingPurchaseInfo(null)

            val sku = pendingPurchaseInfo
                .purchase
                .skus[0]

            analyticsService.logTimedEventWithParams(
                sku,
                pendingPurchaseInfo.type,
                pendingPurchaseInfo.price,
                pendingPurchaseInfo.currencyCode
            )
            analyticsService.logTimedEvent(sku, pendingPurchaseInfo.price, pendingPurchaseInfo.currencyCode)
            analyticsService.logScreen(sku)
        }
    }

    private fun setIasFlowResult(iasState: SubscriptionViewModel.PurchaseResult) {
        // LiveData.setValue must be called on the main thread, and the billing library calls the
        // acknowledge listener on its own thread: Main.immediate sets the value at once on the main
        // thread and posts it there from any other.
        coroutineScope.launch(Dispatchers.Main.immediate) {
            iasFlowResultLiveData.value = iasState
        }
    }

    /**
     * The lock is held across connect, both queries and endConnection, and the finally releases it
     * on success, exception or cancellation. Returns null if connecting fails or any step throws;
     * each half of the pair may also be null on its own.
     */
    suspend fun inAppAllSubscriptionsSku(subSkuList: ArrayList<String>): Pair<List<SkuDetails>?, List<PurchaseHistoryRecord>?>? {
        skuQueryLock.lock()
        return try {
            if (ensureConnected()) {
                // Sku details are queried before history, and the connection is ended afterwards
                // so the next call reconnects.
                val skuDetails = querySkuDetails(subSkuList)
                val purchases = queryPurchaseHistory()
                endConnection()
                Pair(skuDetails, purchases)
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        } finally {
            skuQueryLock.unlock()
        }
    }

    /**
     * Notifies acknowledgement response listener of the billingResult.
     */
    private fun onAcknowledgeResponse(billingResult: BillingResult) {
        // A non-OK acknowledge posts no result; the connection ends either way, so the next
        // billing call must reconnect.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Timber.d("onAcknowledgePurchaseResponse: $billingResult")
            setIasFlowResult(SubscriptionViewModel.PurchaseResult.ACKNOWLEDGED)
        }
        endConnection() // Call after each acknowledge
    }

    /**
     * Acknowledges valid unacknowledged subscriptions automatically.
     */
    private suspend fun acknowledgePurchaseOnGooglePlay(purchase: Purchase) {
        Timber.d("acknowledgePurchaseOnGP")
        // If the connection fails nothing further happens and no result is posted.
        val connected = ensureConnected()
        if (connected) {
            // Any other purchase state leaves the purchase unacknowledged and posts no result.
            if (purchase.purchaseState == 1) { // Valid purchases only
                // An already acknowledged purchase is reported as ENDED without calling Google
                // Play.
                if (purchase.isAcknowledged == false) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                    Timber.d("try to acknowledge purchase: $purchase")
                    billingClient
                        ?.acknowledgePurchase(
                            acknowledgePurchaseParams.build()
                        ) {
                            // The billing library calls this on its own thread, hence
                            // setIasFlowResult's main-thread dispatch.
                            onAcknowledgeResponse(it)
                        }
                } else {
                    setIasFlowResult(SubscriptionViewModel.PurchaseResult.ENDED)
                }
            }
        }
    }

    /**
     * Runs only for a logged-in user with an auth token and a purchase; the backend work is
     * launched in the scope so the billing callback returns at once.
     */
    private fun registerGPPurchaseOnBackend(
        pendingPurchaseInfo: PendingPurchaseInfo
    ) {
        Timber.d("notify server, pendingPurchaseInfo=%s", pendingPurchaseInfo)

        val authToken = userPref.authToken
        val purchase = pendingPurchaseInfo.purchase

        if (!userPref.isLoggedIn) {
            Timber.w("Cannot register purchase without being logged in")
            return
        }

        if (authToken != null && purchase != null) {
            coroutineScope.launch {

                // The remote config flag picks the path: the subscription-start call with
                // re-login, or the direct subscribe call handled below.
                val featuredAutoRenew = remoteConfig.fetchAutoRenew()
                if (featuredAutoRenew) {
                    val startInAppSubInfo = StartInAppSubInfo(purchase.skus[0], purchase.purchaseToken)
                    registerInAppSubscriptionInIasService(startInAppSubInfo, authToken, pendingPurchaseInfo)
                } else {
                    // Any exception from the call becomes a connection-error result, so it falls
                    // into the failure branch instead of escaping the coroutine.
                    val apiResult = try {
                        val response = subscriptionsWebService.subscribeInAppPurchase(
                            purchase.skus[0],
                            purchase.purchaseToken,
                            authToken,
                            true
                        )
                        ApiResult.fromResponse(response)
                    } catch (e: Exception) {
                        Timber.e(e)
                        ApiResult.createConnectionError(e)
                    }
                    // Order matters: account saved, OK posted, then acknowledge, so observers see
                    // OK before ACKNOWLEDGED or ENDED.
                    if (apiResult is ApiSuccess) {
                        val accountInfo = apiResult.body
                        onPurchaseRegistered(accountInfo, pendingPurchaseInfo)
                        setIasFlowResult(SubscriptionViewModel.PurchaseResult.OK)
                        acknowledgePurchaseOnGooglePlay(purchase)
                    } else {
                        setIasFlowResult(SubscriptionViewModel.PurchaseResult.FAILED_BACKEND_STATE_UNSYNCED)
                        if (apiResult is ApiError) {
                            Timber.d(apiResult.errorMessage)
                        }
                    }
                }
            }
        } else {
            Timber.w("pendingPurchaseInfo?.purchase was null")
        }
    }

    /**
     * Resumes with `true` if the BillingClient is already ready, or else reconnects
     * and resumes with the result of the connection attempt.
     */
    private suspend fun ensureConnected(): Boolean =
        suspendCancellableCoroutine { continuation ->
            val client = billingClient
            // A ready client is reused, resuming true at once.
            if (client != null && client.isReady) {
                if (continuation.isActive) continuation.resume(true)
            } else {
                // Any stale client is ended before a fresh one is built with this object as the
                // purchase listener.
                endConnection()
                billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build()

                billingClient?.startConnection(
                    BillingReconnectListener(
                        continuation, this
                    )
                )
            }

            // If the caller is cancelled while waiting, the half-made connection is ended and
            // dropped.
            continuation.invokeOnCancellation {
                endConnection()
            }
        }

    /**
     * The start call does not take the auth token; it is used only to log in again so fresh
     * account info can be saved. Each LoginResponse saves the account and acknowledges the
     * purchase. A login failure is only logged, so no result is posted and nothing is
     * acknowledged.
     */
    private suspend fun registerInAppSubscriptionInIasService(
        startInAppSubInfo: StartInAppSubInfo,
        authToken: String,
        pendingPurchaseInfo: PendingPurchaseInfo,
    ) {
        val resp = subscriptionsWebService.startInAppSubscription(startInAppSubInfo)

        // An unsuccessful start call posts FAILED_BACKEND_STATE_UNSYNCED and skips login and
        // acknowledgement.
        if (resp.isSuccessful) {
            accountRepository
                .loginWithToken(authToken)
                .catch {
                    Timber.w("revalidation fail after start IAS-call: %s", it.message)
                }.collectLatest { response: LoginResponse ->
                    onPurchaseRegistered(response.accountInfo, pendingPurchaseInfo)
                    acknowledgePurchaseOnGooglePlay(pendingPurchaseInfo.purchase)
                }
        } else {
            setIasFlowResult(SubscriptionViewModel.PurchaseResult.FAILED_BACKEND_STATE_UNSYNCED)
        }
    }

    /**
     * Called by the billing library for every client built here with setListener(this), mapping
     * the response code to a PurchaseResult or to backend registration.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        Timber.d(
            "onPurchasesUpdated(\n  billingResult.responseCode=%s,\n  purchases=%s\n)",
            billingResult.responseCode,
            purchases
        )
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK with no purchases, or with a null first sku, is reported as OK without
                // contacting the backend.
                if (purchases.isNullOrEmpty() || purchases[0].skus[0] == null) {
                    setIasFlowResult(SubscriptionViewModel.PurchaseResult.OK)
                } else {
                    // Only the first purchase is handled; it is saved in prefs before the backend
                    // call so it survives until onPurchaseRegistered clears it.
                    val pendingPurchaseInfo =
                        PendingPurchaseInfo(
                            purchases[0], skuDetails
                        )
                    subscriptionsPref.setPendingPurchaseInfo(pendingPurchaseInfo)
                    Timber.d("purchases[0]: ${purchases[0].skus[0]}")
                    Timber.d("purchases[]: $purchases")

                    registerGPPurchaseOnBackend(pendingPurchaseInfo)
                }
            }
            // ITEM_ALREADY_OWNED is reported apart from all other non-OK codes.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                setIasFlowResult(SubscriptionViewModel.PurchaseResult.FAILED_ALREADY_PURCHASED)
            }
            else -> {
                Timber.d("billingResult debug message: " + billingResult.debugMessage)
                Timber.d("billingResult response code: " + billingResult.responseCode)
                setIasFlowResult(SubscriptionViewModel.PurchaseResult.FAILED_AFTER_TRANSACTION_START)
            }
        }
    }

    /**
     * The backend picks the replacement mode from the owned sku, the selected sku and
     * transitionType. An unsuccessful response or a null body leaves the result null.
     */
    private suspend fun createSubscriptionUpdateParams(
        currentPurchase: Purchase,
        skuDetails: SkuDetails,
        transitionType: Int,
    ): BillingFlowParams.SubscriptionUpdateParams? {
        val purchasedSKu = currentPurchase.skus[0]
        val selectedSkuType = skuDetails.sku

        val resp = subscriptionsWebService.getProrationMode(
            purchasedSKu,
            selectedSkuType,
            transitionType
        )
        var subscriptionUpdateParam: BillingFlowParams.SubscriptionUpdateParams? = null
        if (resp.isSuccessful) {
            val prorationMode = resp
                .body()

            prorationMode?.let {
                Timber.d("setting prorationMode: $it")
                val param = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(currentPurchase.purchaseToken).setSubscriptionReplacementMode(it)
                    .build()
                subscriptionUpdateParam = param
            }
        }
        return subscriptionUpdateParam

    }

    /**
     * Returns the current client, which may be null or replaced by any later connect or end call.
     */
    fun getBillingClient(): BillingClient? {
        return billingClient
    }
}
