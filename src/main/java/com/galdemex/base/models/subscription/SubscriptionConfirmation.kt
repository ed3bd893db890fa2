/*
 * Derives display text for a subscription confirmation from a store product, falling back to the
 * product name where optional fields are absent.
 */
package com.galdemex.base.models.subscription

import com.galdemex.base.models.stores.product.StoreProductModel

data class SubscriptionConfirmation(val isPartOfMultipleProducts: Boolean, val product: StoreProductModel, val selectedGroupName: String, val img: String?) {

    /**
     * Takes the short text of the first legal document link, and uses the product name when the
     * link list is null or empty.
     */
    val legalDocumentLink: String
        get() = product.storeProduct.legalDocumentLinks?.firstOrNull()?.textShort
            ?: product.storeProduct.name

    val productTitle: String
        get() {
            return if (isPartOfMultipleProducts)
                selectedGroupName
            else
                product.storeProduct.name
        }

    val productSubtitle: String
        get() {
            return product.storeProduct.informationKeys?.productTitle
                ?: product.storeProduct.name
        }
    val confirmationProductTitle: String
        get() {
            // Yields an empty string when informationKeys or this field is null, whereas the other
            // titles fall back to the name.
            return product.storeProduct.informationKeys?.confirmationProductTitle ?: ""
        }
    val termsUrl: String?
        get() {
            return product.storeProduct.legalDocumentLinks?.firstOrNull()?.urlStylised
        }
}
