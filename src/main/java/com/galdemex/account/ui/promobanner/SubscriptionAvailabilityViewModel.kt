/*
 * Thin view model over PurchaseStore: it saves product info, reads stored flags, and folds three
 * nullable store values into a banner view state.
 */
package com.galdemex.account.ui.promobanner

import androidx.lifecycle.ViewModel
import app.purchase.PurchaseStore
import com.galdemex.base.models.stores.product.ProductsAndIASInfo
import javax.inject.Inject
import promobanner.PromotionalCardViewState

class SubscriptionAvailabilityViewModel @Inject constructor(
    private val repository: PurchaseStore
) : ViewModel() {

    fun updateProducts(productsData: ProductsAndIASInfo) = repository.saveProductsInfo(productsData)

    fun isSubscriptionAvailable() = repository.isFlagSet()

    /**
     * Each nullable value falls back to a default: false for both flags and 0 for trialDays. A
     * store with nothing saved yields a non-eligible card with zero days.
     */
    fun buildBannerState(type: PromotionBannerType) = PromotionalCardViewState(
        isIas = getTrialEligibility() ?: false,
        trialDays = getDiscountPercent() ?: 0,
        isEligibleForTrial = getPromoActive() ?: false,
        type = type
    )

    fun getTrialEligibility() = repository.getPurchaseFlag()

    fun getDiscountPercent() = repository.getSelectedProductId()

    fun getPromoActive() = repository.getPendingFlag()

    fun isPromoEnabled() = repository.isStored()
}
