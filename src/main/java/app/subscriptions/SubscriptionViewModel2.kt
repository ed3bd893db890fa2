/*
 * Keeps subscription UI state in LiveData and StateFlow holders for screens to observe, and maps
 * subscription dialog responses onto NavController back-stack pops. Producers wrap every value in
 * a ConsumableEvent. LiveData writes use postValue, so they may come from any thread and reach
 * observers later on the main thread, and only the last of several quick posts survives. Upgrade
 * and signup results start as ConsumableEvent(false) and are read through 1500 ms debounced flows.
 */
package app.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.stores.product.ProductsAndIASInfo
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogMetadata
import app.purchase.PurchaseOrigin
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import subscription.analytics.SubscriptionAnalytics
import app.subscriptions2.SubscriptionDialogs

/**
 * Singleton holder of subscription UI events: dialogs, purchase results,
 * products info and books to add to the player.
 */
@Singleton
class SubscriptionViewModel2 @Inject constructor(
    private val subscriptionAnalytics: SubscriptionAnalytics,
    private val subscriptionDialogs: SubscriptionDialogs,
) {

    /**
     * Declared before its backing field but evaluated at each access, so the later initialization
     * causes no null; it returns the mutable holder itself.
     */
    val addBookInPlayerLiveData get() = addBookInPlayerMutable

    //dialog mutable
    private val dialogMetadataMutable = MutableLiveData<ConsumableEvent<DialogMetadata>>()
    val dialogMetadataLiveData: LiveData<ConsumableEvent<DialogMetadata>>
    get() = dialogMetadataMutable

    private val subscriptionActiveMutable = MutableLiveData<Boolean>()
    /**
     * Typed as MutableLiveData, so readers of this property can also set it; isSubscriptionActive
     * reads the same holder.
     */
    val subscriptionActiveLiveData: MutableLiveData<Boolean>
        get() = subscriptionActiveMutable

    private val productsAndIasInfoMutable = MutableLiveData<ConsumableEvent<ProductsAndIASInfo>>()
    val productsAndIasInfoLiveData: LiveData<ConsumableEvent<ProductsAndIASInfo>>
        get() = productsAndIasInfoMutable
    /**
     * Quiet period, in milliseconds, shared by both result flows.
     */
    private val debounceMillis = 1500L

    private val _upgradeResultFlow =
        MutableStateFlow(ConsumableEvent(false))

    private val _signupResultFlow =
        MutableStateFlow(ConsumableEvent(false))

    /**
     * Each call builds a new LiveData over the debounced flow; a value is delivered only after
     * 1500 ms pass with no newer one.
     */
    fun getUpgradeResultLiveData() = _upgradeResultFlow.debounce(debounceMillis).asLiveData()
    fun getSignupResultLiveData() = _signupResultFlow.debounce(debounceMillis).asLiveData()

    private val addBookInPlayerMutable = MutableLiveData<ConsumableEvent<AddBookInPlayerEvent>>()
    private val selectedBookMutable = MutableLiveData<ConsumableEvent<SLBook>?>()
    /**
     * Returns the mutable holder, whose event may itself be null.
     */
    fun getSelectedBook() = selectedBookMutable
    fun isSubscriptionActive(): Boolean {
        // An unset (null) value counts as inactive, the same as false.
        return subscriptionActiveMutable.value == true
    }

    fun postAddBookInPlayer(consumable: Consumable, bookType: DraroZo, onAnalyticsEvent: Map<String, Any>) {
        // The analytics map travels with the consumable and book type inside one event.
        addBookInPlayerMutable.postValue(ConsumableEvent(AddBookInPlayerEvent(consumable, bookType, onAnalyticsEvent)))
    }

    fun postProductsAndIasInfo(productsAndIASInfo: ProductsAndIASInfo) {
        productsAndIasInfoMutable.postValue(ConsumableEvent(productsAndIASInfo))
    }

    fun setSignupResult() {
        // Replaces the initial false event; signup observers see true only after the debounce
        // window passes without another write.
        _signupResultFlow.value = ConsumableEvent(true)
    }

    fun setUpgradeResult() {
        _upgradeResultFlow.value = ConsumableEvent(true)
    }

    fun handleSubscriptionResponse(
        responseKey: String,
        navController: NavController,
        subscriptionResultDialogOrigin: PurchaseOrigin,
    ) {
        // Only the web-instructions key logs analytics and looks at the origin; any other key pops
        // one entry. For example, upgrade_confirmation pops two entries, while old_ias pops one.
        when (responseKey) {
            "UPGRADE_UNLIMITED_WEB_INSTRUCTIONS" -> {
                subscriptionAnalytics.logGetUnlimitedOkClicked()
                when (subscriptionResultDialogOrigin) {
                    PurchaseOrigin.old_ias, PurchaseOrigin.signupflow_confirmation -> navController.popBackStack()
                    PurchaseOrigin.upgrade_confirmation, PurchaseOrigin.select_subscription_confirmation -> {
                        navController.popBackStack()
                        navController.popBackStack()
                    }
                    else -> navController.popBackStack()
                }
            }
            else -> navController.popBackStack()
        }
    }
    private fun emitDialogMetadata(dialogMetadata: DialogMetadata) {
        // A new ConsumableEvent per post makes every dialog a separate event for observers to
        // consume once.
        dialogMetadataMutable.postValue(ConsumableEvent(dialogMetadata))
    }

    /**
     * Posts caller-built metadata; the no-argument overload below posts the free-time-expired
     * dialog instead.
     */
    fun showDialogMetadata(dialogMetadata: DialogMetadata) {
        emitDialogMetadata(dialogMetadata)
    }

    /** Tells the user that the subscription time has run out. */
    fun showDialogMetadata() {
        emitDialogMetadata(subscriptionDialogs.freeTimeExpiredDialog())
    }

    data class AddBookInPlayerEvent(
        val consumable: Consumable,
        val bookType: DraroZo,
        val onAnalyticsEvent: Map<String, Any>,
    ) {
        /**
         * Prints the name AddBookInPlayer instead of the data class default AddBookInPlayerEvent.
         */
        override fun toString(): String =
            "AddBookInPlayer(consumable=$consumable, bookType=$bookType, onAnalyticsEvent=$onAnalyticsEvent)"
    }
}
