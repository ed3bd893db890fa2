/*
 * Extension functions that read StoreProducts.groupsAndProducts and delegate to each
 * StoreProductModel to build group price labels, trial info, the current product and feature
 * flags.
 */
@file:JvmName("StoreProductModelKt")

package com.galdemex.base.models.stores.product

fun StoreProducts.getLocalisedProductsPrice(group: ProductGroup): String {
    // Several products show the lowest monthly price, with currency and month taken from the first
    // product; monthly prices 10 and 8 give "from 8 ...".
    return if ((groupsAndProducts[group]?.size ?: 0) > 1) {
        "from ${groupsAndProducts[group]?.map { it.getSubscriptionPricePerMonth() }?.minOf { it }} ${groupsAndProducts[group]?.firstOrNull()?.getPriceCurrency()}/${groupsAndProducts[group]?.firstOrNull()?.getLocalizedMonth()}"
    } else {
        // An unknown group gives an empty string.
        groupsAndProducts[group]?.firstOrNull()?.getLocalizedPriceAndPeriod() ?: ""
    }
}

fun StoreProducts.getTrialDays(): Int {
    // Smallest trial across all groups, so one product without a trial (0 days) gives 0.
    return groupsAndProducts
        .values
        .flatten()
        .minOf { it.getTrialDays() }
}

fun StoreProducts.isGroupEligibleForTrial(group: ProductGroup) = groupsAndProducts[group]?.any { it.isEligibleForTrial() } ?: false

fun StoreProducts.isEligibleForTrial() = groupsAndProducts.values.flatten().any { it.isEligibleForTrial() }

/**
 * Matches currentProductId against metadataId; a null id or no match gives null.
 */
fun StoreProducts.getCurrentProduct() = currentProductId?.let { productId ->
    groupsAndProducts.values.flatten().find { it.storeProduct.metadataId == productId }
}

fun StoreProducts.isFeatureProductInGroup(group: ProductGroup) =
    groupsAndProducts[group]?.any { it.isFeatureProduct }
        ?: false
