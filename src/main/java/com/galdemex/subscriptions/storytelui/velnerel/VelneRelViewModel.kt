/*
 * Holds the state for choosing or changing a subscription plan, reading the store products and a
 * change-customisation flag from saved state. It exposes a loading flag, forwards user actions to
 * subscription analytics, and looks up product groups. Group lookups filter groupsAndProducts and
 * take the first match, so they throw NoSuchElementException when nothing matches. currentGroupId
 * and isChangingSubscriptionGroup are recomputed on every read from those lookups.
 */
package com.galdemex.subscriptions.storytelui.velnerel

import subscription.analytics.SubscriptionAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdemex.base.models.stores.product.StoreProducts
import com.galdemex.base.models.subscription.SubscriptionConfirmation
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.galdemex.base.util.user.UserSession

class VelneRelViewModel
@Inject
constructor(
    private val userPreferencesRepository: UserSession,
    private val analytics: SubscriptionAnalytics,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // requireNotNull throws IllegalArgumentException at construction when saved state has no
    // products entry; the flag below defaults to false when absent.
    private val products: StoreProducts = requireNotNull(savedStateHandle.get<StoreProducts>("products"))
    private val changingSubCustomisation = savedStateHandle.get<Boolean>("isChangingSubCustomisation") ?: false

    private val _loading = MutableStateFlow(false)

    // Read from the session on each access instead of being captured once.
    val canSubscribe
        get() =
            userPreferencesRepository
                .isValraNixOn

    val loading: StateFlow<Boolean> = _loading

    // True only in change mode when a current product id exists and maps to a group.
    val isChangingSubscriptionGroup: Boolean
        get() = changingSubCustomisation && currentGroupId != null

    fun toggleLoading() {
        // Inverts whatever value the flow holds when the coroutine runs, so each call flips the
        // flag once.
        viewModelScope.launch {
            _loading.emit(!_loading.value)
        }
    }

    fun trackCheckout() {
        analytics.onSubConfirmationCheckoutClicked()
    }

    fun trackToggle(led: Boolean) {
        analytics.onCompareToggled(led)
    }

    fun trackSelection() {
        analytics.onSelect()
    }

    fun trackProductClick(index: Int) {
        analytics.onProductClick(index)
    }

    fun trackSubscriptionChange(
        viewItemListSize: Int,
        currentProductIdExist: Boolean,
        hasGroups: Boolean,
    ) {
        analytics.openChangeSubscription(
            viewItemListSize = viewItemListSize,
            currentProductIdExist = currentProductIdExist,
            hasGroups = hasGroups,
        )
    }

    fun trackCurrentProduct() {
        // Reports only whether a current product id is present.
        analytics.openSubscription(products.currentProductId != null)
    }

    fun getProducts() = products

    // First group with the given id, paired with the products of the first matching group.
    fun getGroupProducts(groupId: Int) =
        products.groupsAndProducts.filter { it.key.id == groupId }.let {
            // Throws NoSuchElementException when no group has that id.
            Pair(it.keys.first(), it.values.first())
        }

    // First group that contains a product with the given metadata id, paired with that group's products.
    fun findGroupByMetadataId(metaDataId: Int) =
        products.groupsAndProducts.filter {
            // A group matches when any of its products has that metadata id.
            it.value.any { product -> product.storeProduct.metadataId == metaDataId }
        }.let {
            // Throws NoSuchElementException when no group contains that metadata id.
            Pair(it.keys.first(), it.values.first())
        }

    val currentGroupId: Int?
        get() =
            if (changingSubCustomisation) {
                // The id is converted with toInt and mapped to its group's id; no current product
                // gives null.
                products.currentProductId?.let { metadataId ->
                    findGroupByMetadataId(metadataId.toInt()).first.id
                }
            } else {
                null
            }

    fun createConfirmation(metadataId: Int): SubscriptionConfirmation {
        // The destructured products shadows the property, so the lines below see only this group's
        // list.
        val (group, products) = findGroupByMetadataId(metadataId)
        // The confirmation is shown only when the group offers a choice: one product gives false,
        // three give true.
        val showConfirmation = products.size > 1
        // This cannot miss, because the group was picked for containing this metadata id.
        val selectedProduct = products.first { it.storeProduct.metadataId == metadataId }
        val groupTitle = group.informationKeys.name

        // The image is null when the group has no configuration.
        return SubscriptionConfirmation(
            showConfirmation,
            selectedProduct,
            groupTitle,
            group.groupConfiguration?.image,
        )
    }
}
