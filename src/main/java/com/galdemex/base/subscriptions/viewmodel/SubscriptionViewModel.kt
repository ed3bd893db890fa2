/*
 * Loads the current store's products and Google Play subscription details, starts the billing
 * flow, and turns each purchase result into UI events, dialogs or navigation. Product data runs
 * through getProductsAndIASInfoResource, then through transformProductsForSubsSelectionView when
 * the selection screen needs per-group models. Purchase results come back through purchaseResult,
 * which init hands to iasRepository and observes forever, so every result reaches
 * onPurchaseResult. pendingPurchase and pendingConsumable must be set before a purchase finishes,
 * because an ACKNOWLEDGED result reads them to open the chosen book. onCleared removes that
 * observer and ends the billing connection.
 */
package com.galdemex.base.subscriptions.viewmodel

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.stores.product.Product
import com.galdemex.base.models.stores.product.ProductGroup
import com.galdemex.base.models.stores.product.ProductSkuDetails
import com.galdemex.base.models.stores.product.ProductWithTrial
import com.galdemex.base.models.stores.product.ProductsAndIASInfo
import com.galdemex.base.models.stores.product.StoreProductModel
import com.galdemex.base.models.stores.product.StoreProducts
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel.PurchaseResult.*
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.TrialDaysParser
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.user.UserSession
import app.action.ConsumableAction2 as ConsumableAction
import app.prefs.SubscriptionPrefs
import app.subscriptions.SubscriptionViewModel2 as SubscriptionsObservers
import app.subscriptions2.IasBillingRepository
import app.subscriptions2.SubscriptionDialogs
import app.subscriptions2.SubscriptionRepository
import app.purchase.Cancelled
import app.purchase.ConfirmationPage
import app.purchase.Dismissed
import app.purchase.Error
import app.purchase.Idle
import app.purchase.Loading
import app.purchase.PurchaseOrigin
import app.purchase.PurchaseState
import app.purchase.PurchaseStore
import app.purchase.ScreenNavigator
import app.purchase.StartPurchaseScreen
import app.purchase.Success
import app.purchase.DialogNavigator
import purchase.ActionAfterPurchase
import store.viewmodel.StoreProductsRepository
import store.viewmodel.StoreRepository
import subscription2.SubscriptionCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Acts as the DialogNavigator for purchase screens. Dialog metadata and posted results go through
 * subscriptionsObservers, so screens that share that object see the same dialogs.
 */
class SubscriptionViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val ioDispatcher: CoroutineDispatcher,
    sharedPreferences: SharedPreferences,
    private val subscriptionsObservers: SubscriptionsObservers,
    private val deadEndNavigator: ScreenNavigator,
    private val storeProductsRepository: StoreProductsRepository,
    private val storeRepository: StoreRepository,
    private val subscriptionsPref: SubscriptionPrefs,
    private val availabilityRepository: PurchaseStore,
    private val userPref: UserSession,
    private val iasRepository: IasBillingRepository,
    private val galdemexDialogMetadataFactory: SubscriptionDialogs,
) : ViewModel(), DialogNavigator {

    /**
     * Last consumable the user picked. onPurchaseResult reads it on ACKNOWLEDGED so the book opens
     * once the purchase is confirmed.
     */
    private var pendingConsumable: Consumable? = null
    private var purchaseInProgress = false
    /**
     * Says what to open after a purchase. The EMPTY value is neither audio nor ebook, so
     * handlePendingConsumable posts nothing for it.
     */
    private var pendingPurchase = ActionAfterPurchase(DraroZo.EMPTY)
    /**
     * Carries PutBookInPlayer or PutBookInReader actions from handlePendingConsumable.
     */
    private val purchaseStatusEvents = MutableLiveData<ConsumableEvent<ConsumableAction>>()
    /**
     * Carries PurchaseState screens. Paths that may run off the main thread use postValue. Direct
     * .value writes must happen on the main thread.
     */
    private val navigationEvents = MutableLiveData<ConsumableEvent<PurchaseState>>()
    /**
     * Written by iasRepository after init hands it over. Each value reaches onPurchaseResult
     * through purchaseResultObserver.
     */
    private val purchaseResult = MutableLiveData<PurchaseResult>()
    /**
     * Gets ENDED for every result, followed by the specific result for the cases that pass one on.
     */
    private val purchaseResultEvent = MutableLiveData<ConsumableEvent<PurchaseResult>>()
    val publicPurchaseResultEvent: LiveData<ConsumableEvent<PurchaseResult>> =
        purchaseResultEvent
    /**
     * Filled only by fetchInAppSubscriptionStatus, with the params built for the chosen SKU and
     * any renewing purchase it replaces.
     */
    private val billingFlowParamsEvent = MutableLiveData<ConsumableEvent<BillingFlowParams>>()
    val publicBillingFlowParamsEvent: LiveData<ConsumableEvent<BillingFlowParams>> =
        billingFlowParamsEvent
    /**
     * Registered in init and refreshed in onCleared, so its lifetime matches this ViewModel.
     */
    private val subscriptionTracker =
        SubscriptionCache(subscriptionRepository, subscriptionsObservers, sharedPreferences)

    /**
     * Kept in a field so onCleared can remove this exact instance. observeForever is not tied to
     * any lifecycle.
     */
    private val purchaseResultObserver = Observer<PurchaseResult> { onPurchaseResult(it) }

    /**
     * The repository gets purchaseResult before the observer is attached. Results are then written
     * to the same LiveData this ViewModel watches.
     */
    init {
        subscriptionTracker.cache.register()
        iasRepository.initialize(viewModelScope, purchaseResult)
        purchaseResult.observeForever(purchaseResultObserver)
    }

    /**
     * Builds display data from one SKU, or returns null when skuDetails is null. The trial is
     * offered only if the SKU has a trial period and the history is null or empty. For example, a
     * trial SKU with a single history record gives isTrialAvailable false, while trialDays still
     * holds the parsed period.
     */
    private fun toProductSkuDetails(
        skuDetails: SkuDetails?,
        purchaseHistory: List<PurchaseHistoryRecord>?,
    ): ProductSkuDetails? {
        // Stays null when the SKU has no trial period.
        var trialDays: Int? = null
        // A non-blank freeTrialPeriod marks a trial. A null SkuDetails means no trial and, below,
        // no result at all.
        val hasTrial = !(skuDetails?.freeTrialPeriod.isNullOrBlank())
        if (hasTrial) {
            val trial = skuDetails?.freeTrialPeriod?.let { TrialDaysParser().parseTrialDays(it) }
            trialDays = trial
        }
        skuDetails?.let {
            val isTrialAvailable = isTrialAvailable(hasTrial, purchaseHistory)
            return ProductSkuDetails(
                isTrialAvailable,
                trialDays,
                it.priceAmountMicros,
                it.priceCurrencyCode,
                it.title,
                it.subscriptionPeriod
            )
        }
        return null
    }

    /**
     * Acts only for users who are neither in preview nor unsubscribed. It posts PutBookInPlayer
     * for audio and PutBookInReader for ebook, then reports the purchase. pendingPurchase is reset
     * afterwards in every case, so a later call cannot replay the same action.
     */
    private fun handlePendingConsumable(consumable: Consumable) {
        if (!subscriptionsPref.isPreviewOrUnsubscribed()) {
            when {
                pendingPurchase.isAudio -> {
                    purchaseStatusEvents.value =
                        ConsumableEvent(ConsumableAction.PutBookInPlayer(consumable))
                    reportPendingPurchase(pendingPurchase)
                }
                pendingPurchase.isEbook -> {
                    purchaseStatusEvents.value =
                        ConsumableEvent(ConsumableAction.PutBookInReader(consumable))
                    reportPendingPurchase(pendingPurchase)
                }
            }
        }
        pendingPurchase = ActionAfterPurchase(DraroZo.EMPTY)
    }

    /**
     * Uses the cached store, else fetches it, and returns error when neither exists. Products are
     * requested with the store id and the user's trial eligibility. Success needs both data and a
     * featured product. Only the featured product's SKU and purchase history are queried here.
     */
    private suspend fun getProductsAndIASInfoResource(): Resource<ProductsAndIASInfo> {
        val store = storeRepository.getCurrentStore() ?: storeRepository.fetchCurrentStore()
        if (store == null) {
            return Resource.error()
        }

        val productsResource =
            storeProductsRepository.fetchStoreProductsResource(
                store.id.toString(),
                userPref.eligibleForTrial
            )
        return when (productsResource.status) {
            Status.SUCCESS -> {
                // A success without data, or without a featured product, is turned into an error.
                val productGroups = productsResource.data ?: return Resource.error()
                val featuredProduct =
                    productGroups.getFeaturedProduct() ?: return Resource.error()
                val isMultiSubscriptionStore = productGroups.isMultiSubscriptionStore()
                // first holds the SKU details and second the purchase history. Both are null for a
                // product that is not Ias.
                val skuDetails = skuDetailsToPurchaseHistory(featuredProduct)
                val contractInfo = ProductsAndIASInfo(
                    productsGroups = productGroups,
                    showIasFlow = isIasProductAvailable(featuredProduct, skuDetails.first),
                    isMultiSub = isMultiSubscriptionStore,
                    featureProductSkuDetails = toProductSkuDetails(
                        skuDetails.first,
                        skuDetails.second
                    ),
                    currentActiveSubscription = productGroups.currentActiveMetadataId
                )
                Resource.success(contractInfo)
            }
            Status.ERROR -> Resource.error()
            // LOADING is passed on with null data.
            Status.LOADING -> Resource.loading(null)
        }
    }

    /**
     * Examples: true with null history gives true. true with one record gives false. false gives
     * false whatever the history is.
     */
    private fun isTrialAvailable(
        hasTrialOnSku: Boolean,
        purchaseHistory: List<PurchaseHistoryRecord>?,
    ) = hasTrialOnSku && (purchaseHistory == null || purchaseHistory.isEmpty())

    /**
     * True only when the product is Ias and Play returned details for it. This value becomes
     * showIasFlow.
     */
    private fun isIasProductAvailable(
        product: Product,
        productSkuDetails: SkuDetails?,
    ): Boolean {
        return (product.isIas && productSkuDetails != null)
    }

    /**
     * Returns a nullable pair. first is the list of SKU details and second is the purchase
     * history, and callers reach both with ?.
     */
    private suspend fun querySkuDetailsAndHistory(
        subscriptionProductIds: ArrayList<String>,
    ) = iasRepository.inAppAllSubscriptionsSku(subscriptionProductIds)

    /**
     * Starts the fetch and ignores its result. Any effect comes from the repository itself.
     */
    fun checkLimitedTimeExpiration() {
        viewModelScope.launch {
            subscriptionRepository.fetchSubscriptionStatus()
        }
    }

    /** A user a friend invited, not yet onboarded, is welcomed with the referral's products and book. */
    fun openInviteFlowIfInvited(navController: NavController) {
        // Returns quietly when there is no referral. The bundle keys must match the argument names
        // of the destination graph.
        viewModelScope.launch {
            val referral = subscriptionRepository.getReferral() ?: return@launch
            val products = referral.storeProducts
            if (referral.shouldSeeInviteFlow() && products != null) {
                navController.navigate(
                    com.galdemex.subscriptions.referfriend.R.id.nav_graph_welcome_invitee,
                    bundleOf("storeProductGroups" to products, "consumable" to referral.consumableAbook)
                )
            }
        }
    }

    /**
     * Logged-in users go straight into the purchase flow. Everyone else is sent by deep-link URI
     * to the create-account screen.
     */
    fun startPurchaseOrCreateAccount(navController: NavController) {
        if (userPref.isLoggedIn) {
            startPurchaseFlow(navController = navController)
        } else {
            val uri = Uri.parse("galdemex://?action=showCreateAccount")
            navController.navigate(uri)
        }
    }

    /**
     * Pairs the product info with per-group store models. The active subscription's id becomes
     * currentProductId.
     */
    fun fetchAvailableProductsForStartPurchase(): LiveData<Resource<Pair<ProductsAndIASInfo, StoreProducts>>> {
        return liveData {
            val resource: Resource<ProductsAndIASInfo> = getProductsAndIASInfoResource()

            // only a successful result is emitted
            when (resource.status) {
                Status.SUCCESS -> {
                    // A success with null data emits nothing, so observers keep waiting.
                    val productsAndIASInfo = resource.data
                    productsAndIASInfo?.let {
                        val availableProducts = transformProductsForSubsSelectionView(it)
                        val storeProducts = StoreProducts(
                            groupsAndProducts = availableProducts,
                            currentProductId = it.currentActiveSubscription
                        )
                        emit(Resource.success(Pair(it, storeProducts)))
                    }
                }
                Status.ERROR -> Resource.error<Pair<ProductsAndIASInfo, StoreProducts>>()
                Status.LOADING -> Resource.loading<Pair<ProductsAndIASInfo, StoreProducts>>(null)
            }
        }
    }

    /**
     * Emits every resource, errors and loading included. When data exists, it is first posted to
     * the shared observers so other screens get the same info.
     */
    fun fetchAvailableProductsInfo(): LiveData<Resource<ProductsAndIASInfo>> {
        return liveData {
            val resource = getProductsAndIASInfoResource()
            resource.data?.let {
                subscriptionsObservers.postProductsAndIasInfo(it)
            }
            emit(resource)
        }
    }

    fun getBillingClient(): BillingClient? = iasRepository.getBillingClient()

    fun getPurchaseResultEvent(): LiveData<ConsumableEvent<PurchaseResult>> {
        return publicPurchaseResultEvent
    }

    fun getBillingFlowParamsEvent(): LiveData<ConsumableEvent<BillingFlowParams>> {
        return publicBillingFlowParamsEvent
    }

    /**
     * Hands out the mutable LiveData, so callers can write to it as well. handleDeepLinkIntent
     * posts through this getter.
     */
    fun getPurchaseStatusEvents(): MutableLiveData<ConsumableEvent<ConsumableAction>> {
        return purchaseStatusEvents
    }

    fun getNavigationEvents(): MutableLiveData<ConsumableEvent<PurchaseState>> {
        return navigationEvents
    }

    /**
     * The whole URI string must match exactly. The TimeToSpend links map to Dismissed and the
     * other two to Cancelled. It returns true only for a logged-in user with one of these four
     * URIs. postValue lets it be called off the main thread.
     */
    fun handleDeepLinkIntent(intent: Intent): Boolean {
        if (userPref.isLoggedIn && intent.data != null) {

            val purchaseState = when (intent.data.toString()) {
                "galdemex://?action=openTimeToSpend" -> Dismissed
                "galdemex://?action=openTimeToSpendV2" -> Dismissed
                "galdemex://?action=openHowDoesItWork" -> Cancelled
                "galdemex://?action=openReferAFriend" -> Cancelled
                else -> null
            }

            purchaseState?.let {
                this.getNavigationEvents().postValue(ConsumableEvent(purchaseState))
                return true
            }
        }
        return false
    }

    /**
     * Failure results become dialogs. OK navigates to Success, and ACKNOWLEDGED opens any pending
     * consumable. Null and ENDED only fall through to the log. ENDED and a later result are both
     * sent with postValue, and if both are posted before the main thread runs, LiveData delivers
     * only the later one.
     */
    fun onPurchaseResult(result: PurchaseResult?) {
        purchaseInProgress = true
        purchaseResultEvent.postValue(ConsumableEvent(ENDED))
        when (result) {
            KIDS_MODE_REQUIRE_PASSCODE ->
                purchaseResultEvent.postValue(ConsumableEvent(KIDS_MODE_REQUIRE_PASSCODE))
            // Does nothing more when no consumable was selected beforehand.
            ACKNOWLEDGED -> {
                purchaseResultEvent.postValue(ConsumableEvent(ACKNOWLEDGED))
                pendingConsumable?.let { handlePendingConsumable(it) }
            }
            FAILED_BACKEND_STATE_UNSYNCED -> showDialog(galdemexDialogMetadataFactory.backendUnsyncDialog())
            FAILED_AFTER_TRANSACTION_START -> showDialog(galdemexDialogMetadataFactory.purchaseCancelledDialog())
            FAILED_ALREADY_PURCHASED -> showDialog(galdemexDialogMetadataFactory.alreadyPurchasedDialog())
            FAILED_NETWORK_ERROR -> showDialog(galdemexDialogMetadataFactory.networkErrorDialog())
            // Uses .value, so it must be reached on the main thread. The only call from the IO
            // coroutine passes FAILED_BEFORE_TRANSACTION_START, which does not reach this branch.
            OK -> navigationEvents.value = ConsumableEvent(Success)
            FAILED_BEFORE_TRANSACTION_START ->
                showDialog(galdemexDialogMetadataFactory.upgradeWebInstructionsDialog())
            else ->
                Timber.d("This Purchase result is not handled by SubscriptionViewModel: $result")
        }
    }

    /**
     * Stores what to open after the purchase. handlePendingConsumable picks the reader through
     * isEbook.
     */
    fun setEbookPurchase(
        consumable: Consumable,
        analyticsEvent: MutableMap<String, Any>,
    ) {
        pendingPurchase = ActionAfterPurchase(
            draroZo = DraroZo.EBOOK,
            selectedConsumableToOpen = consumable,
            analyticsEvent = analyticsEvent
        )
    }

    /**
     * The audio counterpart of setEbookPurchase. handlePendingConsumable picks the player through
     * isAudio.
     */
    fun setAudioBookPurchase(
        consumable: Consumable,
        analyticsEvent: MutableMap<String, Any>,
    ) {
        pendingPurchase = ActionAfterPurchase(
            draroZo = DraroZo.AUDIO_BOOK,
            selectedConsumableToOpen = consumable,
            analyticsEvent = analyticsEvent
        )
    }

    /**
     * Asks the UI to open the confirmation page for the product that has a trial.
     */
    fun onProductWithTrialSelected(
        productWithTrial: ProductWithTrial,
        isFromSignUpFlow: Boolean,
    ) {
        navigationEvents.value =
            ConsumableEvent(ConfirmationPage(productWithTrial, isFromSignUpFlow))
    }

    /**
     * Both showDialog overloads feed this same shared LiveData.
     */
    override fun getDialogEvents() = subscriptionsObservers.dialogMetadataLiveData

    private fun showDialog(metadata: DialogMetadata) {
        subscriptionsObservers.showDialogMetadata(metadata)
    }

    /**
     * Does nothing unless the premium flag is set. Then a loginStatus of 7 posts Idle, and any
     * other status posts Loading.
     */
    fun onTimeToSpendCheck() {
        if (subscriptionRepository.isPremiumFlagSet()) {
            if (userPref.loginStatus == 7) {
                navigationEvents.postValue(ConsumableEvent(Idle))
            } else {
                navigationEvents.postValue(ConsumableEvent(Loading))
            }
        }
    }

    /**
     * Hands the response key and origin to subscriptionsObservers, which shows the result dialog
     * through the given NavController.
     */
    override fun showDialog(
        responseKey: String,
        navController: NavController,
        subscriptionResultDialogOrigin: PurchaseOrigin,
    ) {
        subscriptionsObservers.handleSubscriptionResponse(
            responseKey,
            navController,
            subscriptionResultDialogOrigin
        )
    }

    /**
     * Skips the query for products that are not Ias. Otherwise it asks for the one product name
     * and keeps the first SKU returned. A null query result gives (null, null).
     */
    private suspend fun skuDetailsToPurchaseHistory(
        featuredProduct: Product,
    ): Pair<SkuDetails?, List<PurchaseHistoryRecord>?> {
        if (featuredProduct.isIas.not()) {
            return Pair(null, null)
        } else {
            val skuAndSubList = querySkuDetailsAndHistory(arrayListOf(featuredProduct.iasProductName))
            return Pair(skuAndSubList?.first?.firstOrNull(), skuAndSubList?.second)
        }
    }

    /**
     * Queries every Ias product name from all groups in one call, then matches SKUs by name.
     * Products with no matching SKU are left out, and so are groups that end up empty. Example:
     * group A has two products and one matches, so A maps to one model. Group B has no matches, so
     * B is absent.
     */
    private suspend fun transformProductsForSubsSelectionView(productsData: ProductsAndIASInfo): Map<ProductGroup, List<StoreProductModel>> {
        val storeProductModels = mutableMapOf<ProductGroup, List<StoreProductModel>>()
        val iasSkusForProductGroup =
            productsData.productsGroups.productGroups.map { productGroup: ProductGroup ->
                productGroup.products.filter { it.isIas }.map { it.iasProductName }
            }.flatten()

        val skuAndSubList = querySkuDetailsAndHistory(
            ArrayList(iasSkusForProductGroup)
        )

        for (productGroup in productsData.productsGroups.productGroups) {
            val storeProducts = ArrayList<StoreProductModel>()

            for (product in productGroup.products) {
                // The same history list is passed for every product. Any earlier purchase
                // therefore turns the trial off for all of them.
                val skuDetails = skuAndSubList?.first?.find { it?.sku == product.iasProductName }
                val productSkuDetails =
                    toProductSkuDetails(skuDetails, skuAndSubList?.second)

                // Compares the string form of metadataId with the featured id string.
                val isFeaturedProduct =
                    product.metadataId.toString() == productsData.productsGroups.featuredProductMetadataId
                val storeProduct = StoreProductModel(
                    skuStoreProduct = productSkuDetails,
                    storeProduct = product,
                    informationKeys = productGroup.informationKeys,
                    isFeatureProduct = isFeaturedProduct
                )
                if (productSkuDetails != null) {
                    storeProducts += storeProduct
                }
            }
            if (storeProducts.isNotEmpty()) {
                storeProductModels[productGroup] = storeProducts
            }
        }
        return storeProductModels
    }

    /**
     * Connects billing first. Once connected, it queries on ioDispatcher for the SKU and for an
     * auto-renewing purchase whose first SKU equals ownedProductId. A missing or null
     * ownedProductId finds nothing. If no params can be built, or the connection fails, the result
     * is FAILED_BEFORE_TRANSACTION_START.
     */
    fun fetchInAppSubscriptionStatus(
        subscriptionProductId: String,
        ownedProductId: String? = null,
        trialDays: Int? = null,
    ) {
        purchaseInProgress = true

        Timber.d("fetchInAppSubscriptionStatus view model")
        iasRepository.connectBilling(
            {
                viewModelScope.launch(ioDispatcher) {
                    val skuDetails = iasRepository.querySkuDetailsById(subscriptionProductId)
                    val currentPurchase = iasRepository.queryPurchases()?.find { purchase ->
                        purchase.skus[0] == ownedProductId && purchase.isAutoRenewing
                    }
                    Timber.d("skuDetailsForTrans: ${skuDetails?.sku}")
                    Timber.d("currentPurchase: ${currentPurchase?.skus?.get(0)}")
                    // postValue is needed here because this runs on ioDispatcher.
                    iasRepository.getBillingFlowParams(skuDetails, currentPurchase, trialDays)?.let {
                        billingFlowParamsEvent.postValue(ConsumableEvent(it))
                    } ?: onPurchaseResult(FAILED_BEFORE_TRANSACTION_START)
                }
            },
            {
                onPurchaseResult(FAILED_BEFORE_TRANSACTION_START)
            }
        )
    }

    /**
     * When the purchase flag is still unknown, it loads product info to set the flag and then
     * navigates. Navigation happens even if loading failed, and since the flag then stays null,
     * the next call loads again. A known flag navigates at once.
     */
    fun startPurchaseFlow(
        isChangingSubscriptionCustomisation: Boolean = false,
        isFromSignUpFlow: Boolean = false,
        navController: NavController,
        createAccountOrStartPurchaseFlow: Boolean = false,
    ) {
        if (availabilityRepository.getPurchaseFlag() == null) {
            viewModelScope.launch {
                val productsAndIasInfo = getProductsAndIASInfoResource()
                if (productsAndIasInfo.isSuccess) {
                    val data = productsAndIasInfo.data
                    // remember whether the IAS flow should be shown
                    availabilityRepository.setPurchaseFlag(data?.showIasFlow)
                }
                navigateOrEmitFlow(
                    navController,
                    isFromSignUpFlow,
                    isChangingSubscriptionCustomisation,
                    createAccountOrStartPurchaseFlow
                )
            }
        } else {
            navigateOrEmitFlow(
                navController,
                isFromSignUpFlow,
                isChangingSubscriptionCustomisation,
                createAccountOrStartPurchaseFlow
            )
        }
    }

    /**
     * When the flag is set, it only binds the NavController to deadEndNavigator and emits nothing.
     * Otherwise it emits StartPurchaseScreen with the caller's options.
     */
    private fun navigateOrEmitFlow(
        navController: NavController,
        isFromSignUpFlow: Boolean,
        isChangingSubscriptionCustomisation: Boolean,
        createAccountOrStartPurchaseFlow: Boolean,
    ) {
        if (availabilityRepository.isFlagSet()) {
            deadEndNavigator.bindNavController(navController)
        } else
            navigationEvents.value =
                ConsumableEvent(
                    StartPurchaseScreen(
                        isFromSignUpFlow = isFromSignUpFlow,
                        isChangingSubscriptionCustomisation = isChangingSubscriptionCustomisation,
                        createAccountOrStartPurchaseFlow = createAccountOrStartPurchaseFlow
                    )
                )
    }

    /**
     * The consumable is stored first, so a purchase started here can open it once ACKNOWLEDGED.
     * Payment issues are checked before subscription state, so they win.
     */
    fun onConsumableSelected(consumable: Consumable, navController: NavController) {
        pendingConsumable = consumable

        if (subscriptionsPref.isPaymentIssues()) {
            navigationEvents.value = ConsumableEvent(Error)
        } else if (subscriptionsPref.isPreviewOrUnsubscribed()) {
            startPurchaseFlow(isFromSignUpFlow = true, navController = navController)
        } else {
            handlePendingConsumable(consumable)
        }
    }

    /**
     * Does nothing when the action has no consumable. Otherwise the consumable, its kind and its
     * analytics go to subscriptionsObservers.
     */
    private fun reportPendingPurchase(actionAfterPurchase: ActionAfterPurchase) {
        actionAfterPurchase.selectedConsumableToOpen?.let {
            subscriptionsObservers.postAddBookInPlayer(
                it,
                actionAfterPurchase.draroZo,
                actionAfterPurchase.analyticsEvent
            )
        }
    }

    /**
     * Removing the observer here is required. observeForever would otherwise keep
     * purchaseResultObserver attached to purchaseResult after the ViewModel is cleared.
     */
    override fun onCleared() {
        Timber.d("%s was cleared", SubscriptionViewModel::class.java.name)
        iasRepository.endConnection()
        subscriptionTracker.refresh()
        purchaseResult.removeObserver(purchaseResultObserver)
    }

    enum class PurchaseResult(private val result: Int) {
        OK(0),
        FAILED_BEFORE_TRANSACTION_START(2),
        FAILED_AFTER_TRANSACTION_START(3),
        FAILED_BACKEND_STATE_UNSYNCED(4),
        FAILED_ALREADY_PURCHASED(5),
        FAILED_NETWORK_ERROR(6),
        KIDS_MODE_REQUIRE_PASSCODE(7),
        ACKNOWLEDGED(8),
        ENDED(9);

        companion object {

            @Suppress("MagicNumber")
            fun PurchaseResult.isFailure(): Boolean {
                return when (this) {
                    FAILED_BEFORE_TRANSACTION_START,
                    FAILED_AFTER_TRANSACTION_START,
                    FAILED_BACKEND_STATE_UNSYNCED,
                    FAILED_ALREADY_PURCHASED,
                    FAILED_NETWORK_ERROR -> true
                    else -> false
                }
            }
        }
    }
}
