/*
 * Holds the state for a screen where the user picks one product per product group and then
 * confirms or acts on that choice. Data enters through updateProductsAndIasInfo, which keeps only
 * groups eligible for new users, marks the first product of each group as selected and posts the
 * result, and uiModel is derived from that value. selectGroup and selectProduct move the selected
 * group id and the selected flag, and both refresh buttonText. confirmSelectedProduct reads the
 * selected product of the group matching selectedGroupId and either stores and emits it or routes
 * it to a free subscription, the IAS event or an upgrade dialog. updateProductsAndIasInfo has to
 * run first, because the other calls find nothing to select while the value is null.
 */
package com.galdemex.base.subscriptions.ui.multisubscription

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.galdemex.base.models.stores.product.Product
import com.galdemex.base.models.stores.product.ProductGroup
import com.galdemex.base.models.stores.product.ProductWithTrial
import com.galdemex.base.models.stores.product.ProductsAndIASInfo
import com.galdemex.base.models.stores.product.StoreProductGroups
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.user.UserSession
import app.prefs.SubscriptionPrefs
import app.subscriptions.SubscriptionViewModel2
import app.subscriptions2.SubscriptionDialogs
import app.subscriptions2.SubscriptionRepository
import subscription.analytics.SubscriptionAnalytics
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class MultiSubscriptionViewModel @Inject constructor(
    private val analytics: SubscriptionAnalytics,
    private val userPref: UserSession,
    private val subscriptionsPref: SubscriptionPrefs,
    private val subscriptionRepository: SubscriptionRepository,
    private val galdemexDialogMetadataFactory: SubscriptionDialogs,
    private val subscriptionsObservers: SubscriptionViewModel2,
) : ViewModel() {


    /**
     * Id of the group that selectProduct and confirmSelectedProduct work on; it is null until
     * products are loaded, and selectGroup sets it back to null if called with no data.
     */
    private var selectedGroupId: Int? = null
    private val productsAndIasInfoMutable = MutableLiveData<ProductsAndIASInfo?>()
    /**
     * Recomputed on every new value, including null, so hasMultipleProducts always matches the
     * latest posted groups.
     */
    private val mappedUiModel: LiveData<MultiSubscriptionUIModel> =
        productsAndIasInfoMutable.map { MultiSubscriptionUIModel(it) }
    private val iasProductWithTrialMutable = MutableLiveData<ConsumableEvent<ProductWithTrial>?>()
    val iasProductWithTrialLiveData: LiveData<ConsumableEvent<ProductWithTrial>?> = iasProductWithTrialMutable
    private val selectedProductMutable: MutableLiveData<ConsumableEvent<Product>> = MutableLiveData()
    val selectedProductLiveData: LiveData<ConsumableEvent<Product>> = selectedProductMutable

    private val freeSubscriptionResultMutable: MutableLiveData<ConsumableEvent<Boolean>> =
        MutableLiveData()
    val freeSubscriptionResult: LiveData<ConsumableEvent<Boolean>> = freeSubscriptionResultMutable

    /**
     * Compares against one fixed metadata id; only a product with that id takes the
     * free-subscription branch in confirmSelectedProduct.
     */
    private fun isFreeSubscriptionProduct(product: Product): Boolean =
        product.metadataId == 140001

    /**
     * Computed on each read rather than observed; it stays VISIBLE until the model exists and
     * hides the CTA when any group has more than one product.
     */
    val ctaVisibility: Int
        get() = if (uiModel.value?.hasMultipleProducts == true) View.GONE else View.VISIBLE

    val uiModel = mappedUiModel

    val buttonText = MutableLiveData<String>()

    /**
     * Mutates the products in place before they are posted and picks the first group's id; an
     * empty list leaves selectedGroupId unchanged and a group without products is skipped.
     */
    private fun preselectFirstProducts(productsGroups: StoreProductGroups?) {
        productsGroups?.productGroups?.let {
            if (it.isNotEmpty()) {
                selectedGroupId = it[0].id
                it.forEach {
                    it.products.firstOrNull()?.selected = true
                }
            }
        }
    }

    private fun showDialog(dialog: DialogMetadata) {
        subscriptionsObservers.showDialogMetadata(dialog)
    }

    private fun startFreeSubscription() {
        // Emits nothing when the user is logged out or the session key is empty; otherwise it
        // emits only whether the repository call succeeded.
        viewModelScope.launch {
            if (!userPref.isLoggedIn) {
                Timber.i("Cannot start a free subscription without being logged in.")
                return@launch
            }
            userPref.getSessionKey().takeIf { it.isNotEmpty() }?.let {
                val subscriptionResult =
                    subscriptionRepository.startFreeSubscription(it)
                freeSubscriptionResultMutable.value =
                    ConsumableEvent(subscriptionResult.isSuccess)
            }
        }
    }

    /**
     * get(index) throws when groups are loaded and index is out of range; the button text changes
     * only if that group already has a selected product.
     */
    fun selectGroup(index: Int) {
        val productsGroups = productsAndIasInfoMutable.value
        val productGroups =
            productsGroups
                ?.productsGroups
                ?.productGroups
                ?.get(index)
        analytics.logMultisubscriptionSelectTabShown(productGroups?.name)
        productGroups?.products?.firstOrNull { it.selected }?.let {
            updateButtonText(it)
        }
        selectedGroupId = productsAndIasInfoMutable.value?.productsGroups?.productGroups?.get(index)?.id
    }

    fun selectProduct(product: Product) {
        val currentProductsAndIasInfo = productsAndIasInfoMutable.value
        val currentStoreProductGroups = currentProductsAndIasInfo?.productsGroups
        val currentProductGroups = currentStoreProductGroups?.productGroups
        // Copies the groups and swaps in copied products for the selected group only, so the
        // current LiveData value is never mutated and observers receive a new ProductsAndIASInfo.
        val currentProductGroup =
            currentProductGroups
                ?.let {
                    // work on copies of the groups and of the selected group's products
                    it.map { group -> group.copy() }
                        .also {
                            it.firstOrNull { group ->
                                group.id == selectedGroupId
                            }?.apply {
                                products = products.map { item ->
                                    item.copy()
                                }.apply {
                                    this.forEach { copiedItem ->
                                        copiedItem.selected = false
                                    }
                                    // Products match on both metadataId and name; if none matches,
                                    // every product in the group ends up unselected.
                                    this.firstOrNull {
                                        it.metadataId == product.metadataId &&
                                                it.name == product.name
                                    }?.selected = true
                                }
                            }
                        }
                }
        val updatedStoreProductGroups = currentProductGroup?.let {
            // Cannot be null here, because currentProductGroup is only non-null when this list
            // came from it.
            currentStoreProductGroups!!.copy(productGroups = it)
        }
        if (updatedStoreProductGroups != null) {
            // postValue applies later on the main thread, so an immediate confirmSelectedProduct
            // still reads the previous selection.
            productsAndIasInfoMutable.postValue(
                ProductsAndIASInfo(
                    updatedStoreProductGroups,
                    currentProductsAndIasInfo!!.showIasFlow,
                    currentProductsAndIasInfo.isMultiSub,
                    currentProductsAndIasInfo.featureProductSkuDetails,
                ),
            )
        }
        // Runs even when no data was posted, so the text follows the tapped product regardless.
        updateButtonText(product)
    }

    fun updateProductsAndIasInfo(productsAndIASInfo: ProductsAndIASInfo) {
        // keep only the product groups that are eligible for new users
        val storeProductGroups = productsAndIASInfo.productsGroups
        // Throws if productsGroups or its productGroups is null. With eligibleNewUsers flags true,
        // false and true, two groups are kept.
        val productGroups = storeProductGroups!!.productGroups!!.filter { it.eligibleNewUsers }
        val storeProductGroupNewPayingUsers = StoreProductGroups(
            storeProductGroups.storeId,
            productGroups = productGroups,
            featuredProductMetadataId = storeProductGroups.featuredProductMetadataId,
            informationKeys = storeProductGroups.informationKeys,
            currentActiveMetadataId = storeProductGroups.currentActiveMetadataId,
        )
        // The filtered groups are the same objects as in the argument, so preselection also marks
        // the caller's products.
        preselectFirstProducts(storeProductGroupNewPayingUsers)
        productsAndIasInfoMutable.postValue(
            ProductsAndIASInfo(
                productsGroups = storeProductGroupNewPayingUsers,
                showIasFlow = productsAndIASInfo.showIasFlow,
                isMultiSub = productsAndIASInfo.isMultiSub,
                featureProductSkuDetails = productsAndIASInfo.featureProductSkuDetails,
            ),
        )
    }

    fun confirmSelectedProduct(confirm: Boolean) {
        val productGroup =
            productsAndIasInfoMutable.value?.productsGroups?.productGroups?.firstOrNull {
                it.id == selectedGroupId
            }

        val groupName = productGroup?.name
        productGroup?.products?.firstOrNull { it.selected }?.let {
            analytics.logMultisubscriptionCtaClicked(groupName, it.name)

            // The featured id is converted with toInt() before the comparison; with no featured
            // id, this is false.
            val isFeaturedProduct =
                productsAndIasInfoMutable.value?.productsGroups?.featuredProductMetadataId?.let { featuredId ->
                    it.metadataId == featuredId.toInt()
                } == true
            val featureProductSkuDetails = productsAndIasInfoMutable.value?.featureProductSkuDetails
            // A featured product takes its trial data from featureProductSkuDetails and any other
            // product uses its own trialDays, with null becoming 0. Eligibility can be true only
            // for the featured product. For example, a featured product whose sku trialDays is
            // null gets 0.
            val productWithTrial = ProductWithTrial(
                product = it,
                trialDays = (
                    if (isFeaturedProduct) {
                        featureProductSkuDetails?.trialDays
                    } else {
                        it.trialDays
                    }
                    ) ?: 0,
                isEligibleForTrial = (
                    if (isFeaturedProduct) {
                        featureProductSkuDetails?.eligibleForTrial
                    } else {
                        false
                    }
                    ) ?: false,
            )

            // Confirming stores the choice and emits it. Otherwise the free id is checked first,
            // then isIas, so a product that matches both starts the free subscription.
            if (confirm) {
                subscriptionsPref.setSelectedStoreProductInfo(productWithTrial)
                selectedProductMutable.value = ConsumableEvent(it)
            } else {
                when {
                    isFreeSubscriptionProduct(it) -> {
                        startFreeSubscription()
                    }

                    it.isIas -> {
                        iasProductWithTrialMutable.value = ConsumableEvent(productWithTrial)
                    }

                    else -> {
                        showDialog(galdemexDialogMetadataFactory.upgradeWebInstructionsDialog())
                    }
                }
            }
        }
    }

    /**
     * Trial text wins when the user is eligible and trialDays > 0; for example, 7 days on a
     * recurring product still gives buttonTrialStart. Null informationKeys posts null.
     */
    private fun updateButtonText(product: Product) {
        val isRecurring = product.recurring
        buttonText.postValue(
            when {
                userPref.eligibleForTrial && product.trialDays > 0 ->
                    product.informationKeys?.buttonTrialStart
                isRecurring -> product.informationKeys?.buttonRecurringStart
                else -> product.informationKeys?.buttonFixedStart
            },
        )
    }

    /**
     * hasMultipleProducts defaults from the given info: groups with 1 and 3 products give true,
     * while all single-product groups or no groups give false.
     */
    data class MultiSubscriptionUIModel(
        val productsAndIASInfo: ProductsAndIASInfo? = null,
        val hasMultipleProducts: Boolean =
            productsAndIASInfo?.productsGroups?.let {
                val groups: List<ProductGroup>? = it.productGroups
                groups?.isNotEmpty() == true &&
                        groups.any {
                            it.products.size > 1
                        }
            } ?: false,
    )
}
