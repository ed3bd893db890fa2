/*
 * Carries a list of stores together with the identifier of one suggested store.
 */
package com.galdemex.base.models.stores.dtos

import androidx.annotation.Keep
import com.galdemex.base.models.stores.Store
import java.util.UUID

@Keep
data class AvailableStores(
    val stores: List<Store>,
    val suggestedStoreId: UUID
)
