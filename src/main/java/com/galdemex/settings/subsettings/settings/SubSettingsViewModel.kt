/*
 * Drives a subscription settings screen: it finds the current store, collects that store's
 * subscription settings, may look up Google Play product details, and publishes a list of
 * clickable page items through subscriptionState. Loading starts in init through loadDataFromApi,
 * which calls fetchSubscriptionSettings; ResourceCollector handles each emitted resource, and
 * updateSubscriptionState turns a response into the final UI state. Item clicks either log
 * analytics and navigate through the navigation controller or push a short-lived action onto
 * navigationDestination. baseProduct and skuDetails are filled while a response is handled and are
 * read later by the item builders and click handlers.
 */
package com.galdemex.settings.subsettings.settings

import subscription.analytics.SubscriptionAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.subscriptions2.IasBillingRepository
import com.android.billingclient.api.SkuDetails
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.subscription.EventType
import com.galdemex.base.models.subscription.SubscriptionSettingsResponse
import com.galdemex.base.models.subscription.UsersInfo
import com.galdemex.base.ui.R
import com.galdemex.settings.subsettings.navigateToCancelSubscription
import com.galdemex.settings.subsettings.navigateToRenewalDetails
import com.galdemex.settings.subsettings.navigateToSubscriptionInfo
import app.network2.NetworkStateHolder
import app.datetime.DateUtils2
import app.infobanner.MembersInfo
import app.infobanner.PaymentRenewalInfo
import app.infobanner.SubSettingsPageItemConfig
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import network.UrlProvider
import org.joda.time.format.DateTimeFormat
import app.purchase.PurchaseStore
import app.purchase.ScreenNavigator
import store.viewmodel.StoreRepository
import subscription.SubSettingsRepository
import timber.log.Timber

/**
 * Billing, analytics, store and navigation collaborators are injected.
 */
class SubSettingsViewModel
@Inject
constructor(
    private val subSettingsRepository: SubSettingsRepository,
    private val storeRepository: StoreRepository,
    private val networkStateChangeComponent: NetworkStateHolder,
    private val analytics: SubscriptionAnalytics,
    private val iasRepository: IasBillingRepository,
    private val availabilityRepository: PurchaseStore,
    private val subscriptionDeadEndNavigator: ScreenNavigator
) : ViewModel() {

    // Here SettingsResult.Error marks a fetch in flight, Initial is shown on failure, and Empty is
    // shown when offline.
    private val subscriptionStateFlow =
        MutableStateFlow<SettingsResult>(SettingsResult.Loading)
    val subscriptionState: StateFlow<SettingsResult> = subscriptionStateFlow
    // Holds Refresh between actions, so openScreenDestination can emit the same action twice in a
    // row.
    private val navigationFlow =
        MutableStateFlow<SubSettingsAction>(SubSettingsAction.Refresh)
    val navigationDestination: StateFlow<SubSettingsAction> = navigationFlow
    // First entry of the response's baseProducts, or "" when there are none. It labels analytics
    // events, and the value "FREE" marks a free trial in createRenewalItem.
    private var baseProduct = ""
    // Set only in getSkuDetailsGooglePlay, before updateSubscriptionState runs, so the item
    // builders see the Play price and sku.
    private var skuDetails: SkuDetails? = null
    // Must be assigned by the screen before any item that navigates directly is clicked; reading
    // it unset throws UninitializedPropertyAccessException.
    lateinit var navigation: NavHostController

    init {
        loadDataFromApi()
    }

    private suspend fun fetchSubscriptionSettings() {
        // Sets the in-flight marker first, so a loadDataFromApi call made during this fetch
        // returns early instead of starting a second one.
        subscriptionStateFlow.value = SettingsResult.Error
        // Uses the cached store when present and otherwise fetches it; with no store there is no
        // id to request settings for.
        val lCurrentStore =
            storeRepository.getCurrentStore() ?: storeRepository.fetchCurrentStore()

        if (lCurrentStore == null) {
            subscriptionStateFlow.value = SettingsResult.Initial
            return
        }

        subSettingsRepository.fetchSubscriptionSettings(lCurrentStore.id.toString())
            .collect(ResourceCollector())
    }

    // Maps each resource from the settings flow onto the screen state.
    private inner class ResourceCollector : FlowCollector<Resource<SubscriptionSettingsResponse>> {
        override suspend fun emit(resource: Resource<SubscriptionSettingsResponse>) {
            if (resource.isSuccess) {
                // A success with null data shows the error state, which clears the in-flight
                // marker.
                resource.data?.let { response ->
                    baseProduct = response.baseProducts?.firstOrNull().orEmpty()
                    if (response.iaSubscriptionName == null) {
                        updateSubscriptionState(response)
                    } else {
                        getSkuDetailsGooglePlay(response)
                    }
                } ?: showErrorState()
            } else if (resource.isLoading) {
                // A loading resource sets the in-flight marker again.
                subscriptionStateFlow.value = SettingsResult.Error
            } else if (resource.isError) {
                subscriptionStateFlow.value = SettingsResult.Initial
            }
        }
    }

    // When the flag is set, the navigator gets the controller; otherwise an upgrade action is
    // pushed and logged.
    fun handleBackNavigation(navController: NavController) {
        if (availabilityRepository.isFlagSet()) {
            subscriptionDeadEndNavigator.bindNavController(navController)
        } else {
            analytics.logSubsettingsGetStartedClicked()
            openScreenDestination(SubSettingsAction.Upgrade)
        }
    }

    fun loadDataFromApi() {
        viewModelScope.launch {
            when {
                // Offline wins over an in-flight fetch, so going offline during a load shows
                // Empty.
                !networkStateChangeComponent.isOnline() ->
                    subscriptionStateFlow.value = SettingsResult.Empty
                // An in-flight fetch makes the call a no-op. Retries are only accepted once the
                // state has left Error.
                subscriptionStateFlow.value == SettingsResult.Error -> return@launch
                else -> fetchSubscriptionSettings()
            }
        }
    }

    fun navigateToManageSubscription(item: ManageSubscriptionInfo?) {
        // The name is still URL-encoded from openManageSubscription, e.g. "Family+Plan", and the
        // route carries it as sent. Called even when item is null.
        navigation.navigateToCancelSubscription(item)
    }

    // Only logs an analytics event; no navigation happens here.
    fun onHelpClick() {
        analytics.logSubsettingsErrorGeneralShown()
    }

    fun onFaqClick() {
        analytics.logSubsettingsErrorNoInternetShown()
    }

    // A null productMetadataId logs nothing for either action.
    fun onSubscriptionAction(productMetadataId: Int?, item: SubscriptionAction) {
        productMetadataId?.let { id ->
            when (item) {
                SubscriptionAction.CHANGE_SUB -> {
                    analytics.logSubsettingsChangeSubClicked(id)
                }
                SubscriptionAction.CANCEL_SUB -> {
                    analytics.logSubsettingsCancelSubClicked(id)
                }
            }
        }
    }

    fun onRedirect(redirectUrl: String) {
        analytics.logSubsettingsManageSubRedirectClicked(redirectUrl, baseProduct)
    }

    fun onPaymentMethodClick() {
        analytics.logSubsettingsOpened(baseProduct)
    }

    enum class SubscriptionAction {
        CHANGE_SUB,
        CANCEL_SUB
    }

    // Ends the billing connection opened in getSkuDetailsGooglePlay before the ViewModel is torn
    // down.
    override fun onCleared() {
        iasRepository.endConnection()
        super.onCleared()
    }

    // The sku query runs only after billing connects. The state is built even when the query
    // returns nothing, which leaves skuDetails null. A connection error shows the failure state
    // instead.
    private fun getSkuDetailsGooglePlay(response: SubscriptionSettingsResponse) {
        iasRepository.connectBilling(
            actionWhenConnected = {
                viewModelScope.launch {
                    response.iaSubscriptionName?.let {
                        skuDetails =
                            iasRepository.querySkuDetails(arrayListOf(it))
                                ?.firstOrNull()
                    }
                    updateSubscriptionState(response)
                }
            },
            actionOnError = {
                showErrorState()
            }
        )
    }

    // A null date makes requireNotNull throw, so it returns "" like any parse failure. Other dates
    // are reprinted as yyyy-MM-dd.
    private fun formatDate(date: String?): String {
        val sourceFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        return try {
            sourceFormatter.print(DateUtils2.parseIso8601(requireNotNull(date)))
        } catch (e: Exception) {
            Timber.e("Exception while formating date: %s", e.localizedMessage)
            ""
        }
    }

    // Pushes Dismiss through the navigation flow rather than navigating directly.
    private fun trackManageSubscription() {
        analytics.logSubsettingsRemainingTimeClicked(baseProduct)
        openScreenDestination(SubSettingsAction.Dismiss)
    }

    private fun openCancelScreen() {
        openScreenDestination(SubSettingsAction.Manage)
    }

    private fun openUpgradeScreen() {
        analytics.logSubsettingsUpgradeClicked(baseProduct)
        openScreenDestination(SubSettingsAction.Upgrade)
    }

    private fun openManageSubscription(
        title: Int,
        manageSubscriptionInfo: ManageSubscriptionInfo
    ) {
        analytics.logSubsettingsManageSubClicked(baseProduct)
        // The passed object is changed in place. For example, "Family Plan" becomes "Family+Plan",
        // because URLEncoder encodes a space as a plus.
        val subscriptionName =
            URLEncoder.encode(manageSubscriptionInfo.subscriptionName, "utf-8")

        manageSubscriptionInfo.subscriptionName = subscriptionName
        navigation.navigateToSubscriptionInfo(
            title,
            manageSubscriptionInfo
        )
    }

    private fun showErrorState() {
        subscriptionStateFlow.value = SettingsResult.Initial
    }

    // Items appear in a fixed order. The current plan always comes first. The upcoming plan,
    // members, renewal and remaining-time items are added only when their data is present. The
    // renewal item also requires the user to be the payer. A payer with no users info and no time
    // limit gets two or three items.
    private fun buildSubscriptionItems(response: SubscriptionSettingsResponse) = arrayListOf<SubSettingsPageItemConfig>().apply {
        add(createCurrentPlanItem(response))
        createUpcomingPlanItem(response)?.let { add(it) }
        response.usersInfo?.let { usersInfo -> add(createManageMembersItem(usersInfo)) }
        if (response.isSubscriptionPayer) add(createRenewalItem(response))
        response.timeLimitInSeconds?.let { seconds -> add(createRemainingTimeItem(seconds)) }
    }

    // The in-app branch is taken only for a payer with an in-app subscription name. Its click
    // reads skuDetails at click time and passes the metadata id and product info. The other branch
    // marks the info as not in-app.
    private fun createCurrentPlanItem(response: SubscriptionSettingsResponse): SubSettingsPageItemConfig =
        if (response.iaSubscriptionName != null && response.isSubscriptionPayer) {
            SubSettingsPageItemConfig(
                R.string.subscription_settings_manage_subscription,
                response.name,
                expirationDate = formatDate(response.upcomingEvent?.eventDate)
            ) {
                openManageSubscription(
                    R.string.subscription_settings_manage_subscription,
                    ManageSubscriptionInfo(
                        response.name,
                        skuDetails?.sku,
                        true,
                        response.numberOfAvailableProducts,
                        response.numberOfAvailableProductGroups,
                        response.isInGracePeriod,
                        response.metadataId,
                        productGroupInfo = response.productGroupInfo,
                        productInfo = response.productInfo
                    )
                )
            }
        } else {
            SubSettingsPageItemConfig(
                R.string.subscription_settings_current_plan,
                response.name,
                expirationDate = formatDate(response.upcomingEvent?.eventDate)
            ) {
                openManageSubscription(
                    R.string.subscription_settings_current_plan,
                    ManageSubscriptionInfo(
                        response.name,
                        isIAS = false,
                        numberOfAvailableProducts = response.numberOfAvailableProducts,
                        numberOfAvailableProductGroups = response.numberOfAvailableProductGroups,
                        isInGracePeriod = response.isInGracePeriod,
                        productGroupInfo = response.productGroupInfo
                    )
                )
            }
        }

    // Only a CHANGE event with a product name yields an item; any other event, or no event, adds
    // nothing.
    private fun createUpcomingPlanItem(response: SubscriptionSettingsResponse): SubSettingsPageItemConfig? =
        response.upcomingEvent
            ?.takeIf { event ->
                event.eventType == EventType.CHANGE && event.productName != null
            }
            ?.let { event ->
                SubSettingsPageItemConfig(
                    R.string.manage_subscription_upcoming_plan_title,
                    event.productName,
                    startDate = formatDate(response.upcomingEvent?.eventDate)
                ) {
                    // The upcoming plan item has no click action
                }
            }

    // Shows the count of added users against maxUsers. A click only logs; the URL is handed to the
    // item config.
    private fun createManageMembersItem(usersInfo: UsersInfo): SubSettingsPageItemConfig =
        SubSettingsPageItemConfig(
            R.string.subscription_settings_manage_members,
            membersInfo =
            MembersInfo(
                usersInfo.addedUsers.size,
                usersInfo.maxUsers
            ),
            manageFamilyMembersUrl = "${UrlProvider.getBaseUrl()}/manage-family-member?utm_source=android&utm_medium=app"
        ) {
            analytics.logSubsettingsManageFamilyClicked(baseProduct)
        }

    // Parses renewalDate with an exact millisecond UTC pattern and prints it as yyyy-MM-dd. Any
    // mismatch or failure leaves an empty date.
    private fun createRenewalItem(response: SubscriptionSettingsResponse): SubSettingsPageItemConfig {
        val targetFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        val renewalDate = try {
            targetFormatter.print(
                DateTimeFormat
                    .forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .parseDateTime(response.renewalDate)
            )
        } catch (e: Exception) {
            Timber.e("Exception while formating date: %s", e.localizedMessage)
            ""
        }

        // Joins amount and currency with one space, for example 9.99 and "EUR" give "9.99 EUR".
        var price = StringBuilder().run {
            append("${response.price?.amount} ")
            append("${response.price?.currency}")
            toString()
        }

        // A free trial is never treated as a paid subscription, even when recurring and priced.
        val isFreeTrial = baseProduct == "FREE"
        val isSubscription =
            response.recurring == true && response.price != null && !isFreeTrial

        // A Google Play price replaces the price from the response
        skuDetails?.let {
            // Micros are divided by one million, for example 4990000 gives 4.99, so the price
            // reads "4.99 USD".
            val amount = it.priceAmountMicros.toFloat() / 1_000_000
            price = StringBuilder().run {
                append("$amount ")
                append(skuDetails?.priceCurrencyCode)
                toString()
            }
        }

        // The paid branch shows the next-payment title with price. The other branch shows the
        // period title with no price, and its click does nothing for a free trial.
        return if (isSubscription) {
            val paymentRenewalInfo = PaymentRenewalInfo(
                price = price,
                date = renewalDate
            )
            with(paymentRenewalInfo) {
                SubSettingsPageItemConfig(
                    R.string.subscription_settings_next_payment,
                    paymentRenewalInfo = this
                ) {
                    trackSubscriptionAction(
                        R.string.subscription_settings_next_payment,
                        renewalDate = renewalDate,
                        price = price,
                        hasPaymentInfo = true
                    )
                }
            }
        } else {
            val paymentRenewalInfo = PaymentRenewalInfo(
                price = null,
                date = renewalDate
            )
            with(paymentRenewalInfo) {
                SubSettingsPageItemConfig(
                    R.string.subscription_settings_period_title,
                    paymentRenewalInfo = this,
                    isFreeSubscription = isFreeTrial
                ) {
                    if (!isFreeTrial) {
                        trackSubscriptionAction(
                            R.string.subscription_settings_period_title,
                            renewalDate = renewalDate,
                            price = price,
                            hasPaymentInfo = false
                        )
                    }
                }
            }
        }
    }

    private fun createRemainingTimeItem(seconds: Int): SubSettingsPageItemConfig =
        SubSettingsPageItemConfig(
            R.string.check_remaining_time,
            timeLimitInSeconds = seconds
        ) {
            trackManageSubscription()
        }

    // A response without a subscription id shows the idle state and logs that no subscription was
    // shown.
    private fun updateSubscriptionState(response: SubscriptionSettingsResponse) {
        if (response.subscriptionId == null) {
            subscriptionStateFlow.value = SettingsResult.Success(SettingsUiState.Idle)
            analytics.logSubsettingsNoSubscriptionShown()
        } else {
            val items = buildSubscriptionItems(response)
            val uiState =
                when {
                    // Upgradable is checked first, so it wins even when a cancel event is pending.
                    response.isUpgradable == true ->
                        SettingsUiState.SettingsListWithUpgrade(
                            items,
                            upcomingEvent = response.upcomingEvent,
                            buttonTextRes = R.string.upgrade,
                            buttonAction = { openUpgradeScreen() }
                        )
                    // A cancel with no follow-up product gets a subscribe button that pushes
                    // Manage.
                    response.upcomingEvent?.let {
                        it.eventType == EventType.CANCEL &&
                            it.productName == null
                    } == true ->
                        SettingsUiState.SettingsListWithUpgrade(
                            items,
                            upcomingEvent = response.upcomingEvent,
                            buttonTextRes = R.string.subscription_button_subscribe,
                            buttonAction = { openCancelScreen() }
                        )
                    else ->
                        SettingsUiState.SettingsList(items, upcomingEvent = response.upcomingEvent)
                }
            subscriptionStateFlow.value = SettingsResult.Success(uiState)
        }
    }

    // Navigates directly through navigation, so the lateinit controller must already be set.
    private fun trackSubscriptionAction(title: Int, renewalDate: String, price: String, hasPaymentInfo: Boolean) {
        analytics.logSubsettingsNextPaymentClicked(baseProduct)
        navigation.navigateToRenewalDetails(
            title,
            renewalDate,
            price,
            hasPaymentInfo
        )
    }

    // The reset after 100 ms lets a later identical action be emitted again, because a StateFlow
    // does not emit a value equal to its current one. Collectors must react within that window or
    // may miss the action.
    private fun openScreenDestination(action: SubSettingsAction) {
        viewModelScope.launch {
            navigationFlow.value = action
            delay(100L)
            navigationFlow.value = SubSettingsAction.Refresh // Reset to the initial value
        }
    }
}
