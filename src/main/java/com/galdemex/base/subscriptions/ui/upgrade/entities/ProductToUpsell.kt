/*
 * Immutable value type pairing a product id with a metadata id.
 */
package com.galdemex.base.subscriptions.ui.upgrade.entities

import androidx.annotation.Keep

@Keep
data class ProductToUpsell(val id: Int, val metadataId: Int)
