/*
 * Finds the featured product in loaded product groups and publishes its group, the full product
 * data and the start-button text. publishFeaturedGroup drives this with setValue, so it must be
 * called on the main thread.
 */
package com.galdemex.base.subscriptions.ui.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galdemex.base.models.stores.product.Product
import com.galdemex.base.models.stores.product.ProductGroup
import com.galdemex.base.models.stores.product.ProductsAndIASInfo
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject

class TimeIsUpViewModel @Inject constructor(
    private val userPref: UserSession
) : ViewModel() {

    private val productGroupSource = MutableLiveData<ProductGroup>()
    val productGroup: LiveData<ProductGroup> = productGroupSource

    private val productsSource = MutableLiveData<ProductsAndIASInfo>()
    val products: LiveData<ProductsAndIASInfo> = productsSource

    val buttonTextSource = MutableLiveData<String?>()

    private fun updateButtonText(
        product: Product,
        eligibleForTrial: Boolean
    ) {
        val recurring = product.recurring
        product.recurring
        // An eligible product with 3 trial days gets buttonTrialStart; a non-eligible recurring
        // one gets buttonRecurringStart. The text is null when the product has no information
        // keys.
        buttonTextSource.value = when {
            eligibleForTrial && product.trialDays > 0 -> product.informationKeys?.buttonTrialStart
            recurring -> product.informationKeys?.buttonRecurringStart
            else -> product.informationKeys?.buttonFixedStart
        }
    }

    fun publishFeaturedGroup(products: ProductsAndIASInfo) {
        val featuredProductMetadataId: Int =
            products.productsGroups.featuredProductMetadataId.toInt()
        // Each group containing the featured product overwrites all three values, so the last such
        // group wins. With no match, nothing changes.
        products.productsGroups.productGroups.forEach { productGroup ->
            productGroup.products.find { product -> product.metadataId == featuredProductMetadataId }
                ?.let {
                    updateButtonText(it, products.featureProductSkuDetails?.eligibleForTrial ?: false)
                    productGroupSource.value = productGroup
                    productsSource.value = products
                }
        }
    }
}
