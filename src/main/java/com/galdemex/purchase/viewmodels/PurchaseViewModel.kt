/*
 * Runs a Google Play Billing subscription purchase for a logged-in user and keeps the backend and
 * local account data in step with it. A BillingClientManager wraps the billing client, and this
 * class registers itself as the client's purchase listener, so results of a purchase flow arrive
 * in onPurchasesUpdated. A new purchase is stored as pending info in memory and in
 * SubscriptionPrefs. Later, an owned purchase is resent to the server when the prefs report
 * preview or unsubscribed, and the AccountInfo that comes back is saved and used to send the
 * analytics for the pending purchase. The flags resending and resendStarted are shared between
 * connectToPlayStore and onPurchasesUpdated, and results reach the UI through LiveData and
 * data-binding callbacks.
 */
package com.galdemex.purchase.viewmodels

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import billing.BillingClientManager
import app.filters.LanguageFilterBuilder
import account.signup.AccountRepository
import app.prefs.SubscriptionPrefs
import subscription.api.SubscriptionApi
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.PendingPurchaseInfo
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class PurchaseViewModel @Inject constructor(
    private val context: Context,
    private val analyticsService: AnalyticsService,
    private val userPreferenceRepository: LanguageFilterBuilder,
    subscriptionsWebService: SubscriptionApi,
    private val subscriptionsPref: SubscriptionPrefs,
    private val accountRepository: AccountRepository
) : ViewModel(), Observable, PurchasesUpdatedListener {

    /**
     * The builder gets this class as its listener, so every purchase update from the client is
     * delivered to onPurchasesUpdated. This property is declared above the init block, and Kotlin
     * runs initializers in declaration order, so purchaseRepository is already set when init uses
     * it.
     */
    private val purchaseRepository = BillingClientManager(
        subscriptionsWebService,
        subscriptionsPref,
        BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
    )

    private var skuDetails: SkuDetails? = null
    /**
     * Kept in memory and also saved in prefs, so processAccountInfo can still find it through the
     * prefs copy when the in-memory value is null.
     */
    private var pendingPurchaseInfo: PendingPurchaseInfo? = null
    /**
     * Set only in the ITEM_ALREADY_OWNED branch and never reset in this class, so that branch
     * starts at most one resend for each ViewModel instance.
     */
    private var resendStarted: Boolean = false
    /**
     * True while a resend is in flight, and connectToPlayStore does nothing while it is set.
     */
    private var resending: Boolean = false
    private var shouldRefresh: Boolean = false
    private val disposables = CompositeDisposable()
    private val callbacks: PropertyChangeRegistry = PropertyChangeRegistry()
    private val connectionState: MutableLiveData<Int> = MutableLiveData()
    private val subscriptionResult = MutableLiveData<ConsumableEvent<SubscriptionViewModel.PurchaseResult>>()
    private val subscriptionStatus = SingleLiveEvent<SubscriptionViewModel.PurchaseResult>()

    fun getBillingClient(): BillingClient {
        return purchaseRepository.client
    }

    fun getSubscriptionResultEvents() = subscriptionResult

    init {
        purchaseRepository.createClient(this)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Acts only when the user is logged in and no resend is running. After an OK connection it
     * starts two separate chains that each query purchases on their own: one resends an owned
     * purchase, and the other acknowledges one. Any other response code is ignored, and connection
     * errors are only logged.
     */
    fun connectToPlayStore() {
        if (userPreferenceRepository.isLoggedIn && !resending) {
            disposables.add(
                purchaseRepository.connect().subscribe(
                    { billingResponseCode ->
                        if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
                            // There is no observeOn here, so processAccountInfo runs on whatever
                            // thread emits and is not switched to the main thread.
                            disposables.add(
                                createResendPurchaseObservable()
                                    .subscribeOn(Schedulers.computation())
                                    .subscribe(
                                        { accountInfo ->
                                            processAccountInfo(accountInfo)
                                            Timber.d(
                                                "got account info from server MAIN ACTIVITY: %s, %s, %s",
                                                accountInfo.toString(),
                                                " thread: ",
                                                Thread.currentThread().name
                                            )
                                        },
                                        { error ->
                                            Timber.e(error)
                                            // Passing null makes processAccountInfo do nothing, so
                                            // no account is saved and the pending info stays in
                                            // prefs.
                                            processAccountInfo(null)
                                        })
                            )
                            disposables.add(
                                purchaseRepository.queryPurchases()
                                    .subscribeOn(Schedulers.computation())
                                    .observeOn(Schedulers.io())
                                    .subscribe(
                                        { purchasesResult ->
                                            processPurchasesResult(purchasesResult)
                                        },
                                        {
                                            Timber.d("failed to acknowledge purchase ")
                                        }
                                    )
                            )
                        }
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
            )
        }
    }

    /**
     * Only the first purchase in the list is looked at; a null or empty list does nothing.
     */
    private fun processPurchasesResult(purchasesResult: PurchasesResult) {
        if (hasPurchasedItems(purchasesResult)) {
            purchasesResult.purchasesList?.get(0)?.let {
                acknowledgePurchase(it)
            }
        }
    }

    /**
     * Only a PURCHASED purchase that is not yet acknowledged is sent. A pending or already
     * acknowledged purchase is skipped, and a response other than OK posts no result.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            getBillingClient().acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.d("onAcknowledgePurchaseResponse: $billingResult")
                    postSubscriptionResult(SubscriptionViewModel.PurchaseResult.ACKNOWLEDGED)
                }
            }
        }
    }

    /**
     * `?.isNotEmpty() == true` turns a null list into false, so a null result or a null list both
     * count as having no purchases.
     */
    private fun hasPurchasedItems(purchasesResult: PurchasesResult?) =
        purchasesResult != null && purchasesResult.purchasesList?.isNotEmpty() == true

    private fun resetState() {
        shouldRefresh = false
        notifyStateChanged()
    }

    /**
     * Field id 0 is the data-binding id for all properties, so every bound property is refreshed.
     */
    private fun notifyStateChanged() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Saves the account and then takes the pending info, using the in-memory copy first and prefs
     * second. The prefs copy is cleared before the three analytics events are sent, all keyed on
     * the first sku. A null accountInfo does nothing at all.
     */
    private fun processAccountInfo(accountInfo: AccountInfo?) {
        accountInfo?.let {
            accountRepository.saveAccountInfo(it)

            if (pendingPurchaseInfo == null) {
                pendingPurchaseInfo = subscriptionsPref.getPendingPurchaseInfo()
            }

            subscriptionsPref.setPendingPurchaseInfo(null)

            pendingPurchaseInfo?.let { info ->
                analyticsService.trackSubscriptionPurchased(
                    info.purchase.skus[0],
                    info.type,
                    info.price,
                    info.currencyCode
                )

                analyticsService.trackStartTrial(
                    info.purchase.skus[0],
                    info.price,
                    info.currencyCode
                )

                analyticsService.trackPurchasedSubscription(info.purchase.skus[0])
                resending = false
            }
        }
    }

    /**
     * The filter passes a result only when purchases exist and prefs report preview or
     * unsubscribed. Otherwise the chain completes without emitting, and the subscriber's success
     * callback never runs.
     */
    private fun createResendPurchaseObservable(): io.reactivex.Observable<AccountInfo> {
        Timber.d("check if we need to re send purchase %s, %s", " thread: ", Thread.currentThread().name)

        return purchaseRepository
            .queryPurchases()
            .filter { result ->
                hasPurchasedItems(result) && subscriptionsPref.isPreviewOrUnsubscribed()
            }
            .flatMap { purchasesResult ->
                Timber.d("needs to re send purchase %s, %s", " thread: ", Thread.currentThread().name)
                // The filter has already ensured the list is non-empty, so index 0 exists here.
                val purchase = purchasesResult.purchasesList?.get(0)
                val sku = purchase?.skus?.get(0)

                Timber.d("get query sku details: %s, %s, %s", sku, " thread: ", Thread.currentThread().name)
                // Set inside flatMap, so resending becomes true only when a resend is actually
                // made. resendPurchase emits inner observables, and flatMap { it } flattens them
                // into AccountInfo values.
                resending = true
                purchaseRepository.resendPurchase(userPreferenceRepository.getAuthToken(), purchase)
                    .flatMap { it }
            }
    }

    /**
     * Sets the single-live status and then notifies data binding through resetState.
     */
    private fun updateSubscriptionState(purchaseResult: SubscriptionViewModel.PurchaseResult) {
        subscriptionStatus.setValue(purchaseResult)
        resetState()
    }

    fun postSubscriptionResult(status: SubscriptionViewModel.PurchaseResult) {
        subscriptionResult.value = ConsumableEvent(status)
    }

    /**
     * Has three outcomes. OK with at least one purchase stores the pending info and posts no
     * result; the account is handled later through a resend. ITEM_ALREADY_OWNED either resends
     * once or fails as already purchased. Every other case ends in FAILED_AFTER_TRANSACTION_START,
     * including an OK code with a null or empty list.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Timber.d("onPurchasesUpdated")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases != null && purchases.isNotEmpty() &&
            purchases[0].skus[0] != null
        ) {
            pendingPurchaseInfo = PendingPurchaseInfo(purchases[0], skuDetails)
            // Saved to prefs so the pending info can still be found after a fresh ViewModel is
            // created.
            subscriptionsPref.setPendingPurchaseInfo(pendingPurchaseInfo)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Resends only when prefs still report preview or unsubscribed, and only if no resend
            // has started yet.
            if (subscriptionsPref.isPreviewOrUnsubscribed() && !resendStarted) {
                Timber.d("item already owned, resend")
                resendStarted = true
                // Observed on the main thread because updateSubscriptionState calls setValue, and
                // LiveData requires that call on the main thread.
                disposables.add(
                    createResendPurchaseObservable()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { accountInfo ->

                                processAccountInfo(accountInfo)
                                updateSubscriptionState(SubscriptionViewModel.PurchaseResult.OK)
                                resetState()
                                Timber.d(
                                    "got account info from server VIEW MODEL RESEND: %s, %s, %s",
                                    accountInfo.toString(),
                                    " thread: ",
                                    Thread.currentThread().name
                                )
                                // Cleared here as well, because processAccountInfo clears
                                // resending only when pending info exists.
                                resending = false
                            },
                            { error ->
                                Timber.e(error)
                                processAccountInfo(null)
                                // The purchase is owned on the store but the server could not be
                                // updated, so the UI is told the backend is out of sync.
                                updateSubscriptionState(SubscriptionViewModel.PurchaseResult.FAILED_BACKEND_STATE_UNSYNCED)
                                resetState()
                                Timber.d(
                                    "failed to get account info from server VIEW MODEL RESEND: %s, %s",
                                    " thread: ",
                                    Thread.currentThread().name
                                )
                                resending = false
                            })
                )
            } else {
                // Reached when prefs show an active subscription or a resend has already started.
                updateSubscriptionState(SubscriptionViewModel.PurchaseResult.FAILED_ALREADY_PURCHASED)
            }
        } else {
            updateSubscriptionState(SubscriptionViewModel.PurchaseResult.FAILED_AFTER_TRANSACTION_START)
        }
    }

    /**
     * Disconnects billing and disposes the running chains, so no callback reaches a cleared
     * ViewModel; then drops all data-binding listeners.
     */
    override fun onCleared() {
        super.onCleared()
        purchaseRepository.disconnect()
        disposables.clear()
        callbacks.clear()
    }

    companion object {
    }
}
