/*
 * Holds the data for an upgrade upsell screen. onProductsLoaded searches the product groups for
 * the product whose metadata id equals the featured id, records it in featuredProduct, and posts
 * the upsell title, body and button text, choosing trial or standard wording by the SKU's trial
 * eligibility. fetchSubscriptionUspContent separately loads slides from the repository on the IO
 * dispatcher and posts them as promo items. Every LiveData here is written with postValue, so both
 * paths may run off the main thread.
 */
package com.galdemex.base.subscriptions.ui.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.subscriptions2.SubscriptionRepository
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.stores.product.Product
import com.galdemex.base.models.stores.product.ProductsAndIASInfo
import com.galdemex.base.models.stores.product.StoreProductGroups
import com.galdemex.base.subscriptions.repository.dtos.UpgradeSlides
import com.galdemex.base.subscriptions.repository.dtos.UspData
import com.galdemex.base.subscriptions.ui.upgrade.entities.ProductToUpsell
import com.galdemex.base.subscriptions.ui.upgrade.entities.GalmeRioItem
import com.galdemex.base.subscriptions.ui.upgrade.entities.UpgradeUpsellInfo
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

class PelsaTiaViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    @Named("DeviceLocale") private val deviceLocale: String,
    @Named("dpi") private val screenWidth: String,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Only assigned when a match is found, so it stays null until then and keeps its earlier value
     * if a later call finds no match.
     */
    var featuredProduct: Product? = null
        private set

    private val promoItemsSource: MutableLiveData<List<GalmeRioItem>> = MutableLiveData()
    val promoItems: LiveData<List<GalmeRioItem>>
        get() = promoItemsSource

    private val upsellInfoSource: MutableLiveData<UpgradeUpsellInfo> = MutableLiveData()
    val upsellInfo: LiveData<UpgradeUpsellInfo>
        get() = upsellInfoSource

    private val productGroupsSource: MutableLiveData<StoreProductGroups> = MutableLiveData()
    private val productGroups: LiveData<StoreProductGroups>
        get() = productGroupsSource

    private val productToUpsellSource: MutableLiveData<ProductToUpsell> = MutableLiveData()

    fun onProductsLoaded(productsAndIASInfo: ProductsAndIASInfo) {
        postUpsellInfo(productsAndIASInfo)
    }

    private fun postUpsellInfo(productAndIas: ProductsAndIASInfo) {
        val productGroups = productAndIas.productsGroups
        val skuDetails = productAndIas.featureProductSkuDetails
        // A missing SKU detail counts as not eligible for trial.
        val eligibleForTrial = skuDetails?.eligibleForTrial ?: false

        val featuredProductMetadataId: Int =
            (productAndIas.productsGroups.featuredProductMetadataId).toInt()
        // 0 stands for no match, so a matching group whose id is 0 is handled as not found.
        var targetGroupId = 0
        // There is no break, so when several groups hold the featured product, the last one sets
        // both targetGroupId and featuredProduct.
        for (productGroup in productGroups.productGroups) {
            val product = productGroup.products.find { it.metadataId == featuredProductMetadataId }
            if (product != null) {
                targetGroupId = productGroup.id
                featuredProduct = product
            }
        }

        // featuredProduct may already have been set even when this check fails and nothing is
        // posted.
        if (targetGroupId != 0 && productGroups.informationKeys != null) {
            productToUpsellSource.postValue(
                ProductToUpsell(
                    targetGroupId,
                    featuredProductMetadataId
                )
            )
            productGroups.informationKeys?.let {
                // Only the body and title switch to trial wording; the button text is the same in
                // both branches.
                if (eligibleForTrial) {
                    upsellInfoSource.postValue(
                        UpgradeUpsellInfo(
                            it.subscriptionTrialUpsellBody,
                            it.subscriptionTrialUpsellTitle,
                            it.subscriptionUpsellButtonText
                        )
                    )
                } else {
                    upsellInfoSource.postValue(
                        UpgradeUpsellInfo(
                            it.subscriptionUpsellBody,
                            it.subscriptionUpsellTitle,
                            it.subscriptionUpsellButtonText
                        )
                    )
                }
            }
        } else {
            Timber.i("Couldn't find the featured product")
        }
    }

    fun fetchSubscriptionUspContent() {
        Timber.d("Fetching subscription USP content...")
        // Adding ioDispatcher moves the request off the main thread while keeping the scope's job,
        // so the call is cancelled when the ViewModel is cleared.
        viewModelScope.launch(viewModelScope.coroutineContext + ioDispatcher) {
            val response =
                subscriptionRepository.getPelsaTiaDetails(deviceLocale, screenWidth)
            // Statuses other than SUCCESS and ERROR are ignored. On error nothing is posted, so
            // observers keep their previous list.
            when (response.status) {
                Status.SUCCESS -> if (response.data != null) {
                    // Each USP entry becomes one item, in slide order, with its background image
                    // URL, its title, and its body as the subtitle.
                    fun mapToGalmeRioItem(uspDatum: UspData) = with(uspDatum) {
                        GalmeRioItem(
                            url = backgroundImage.url,
                            title = title,
                            subtitle = body
                        )
                    }

                    promoItemsSource.postValue(
                        (response.data as UpgradeSlides).uspData.map(::mapToGalmeRioItem)
                    )
                } else {
                    Timber.i("Response was null")
                }
                Status.ERROR -> {
                    Timber.e("Could not fetch Subscription upgrade details")
                }
                else -> Unit
            }
        }
    }
}
