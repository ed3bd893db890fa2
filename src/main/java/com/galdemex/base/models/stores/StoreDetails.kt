/*
 * Groups a store's marketing consent, languages and raw settings map.
 */
package com.galdemex.base.models.stores

import androidx.annotation.Keep

@Keep
data class StoreDetails(
    val storeMarketingConsent: StoreMarketingConsent,
    val storeLanguages: StoreLanguages,
    val storeSettings: Map<String, Any>
)

/**
 * toString on a null result gives "null", so a missing receiver, settings map or key returns that
 * text.
 */
fun StoreDetailsWithLanguages?.getContentCurationStoreId(): String {
    return this?.storeSettings?.settings?.get("contentCurationStore").toString()
}

/**
 * Wraps the raw settings in SettingsMap so the result can be parcelled.
 */
fun StoreDetails.withLanguages(): StoreDetailsWithLanguages {
    return StoreDetailsWithLanguages(
        storeMarketingConsent = storeMarketingConsent,
        languages = storeLanguages.toLanguages(),
        storeSettings = SettingsMap(storeSettings)
    )
}
