/*
 * Carries a referral: whether the user was invited, the optional receiver, store product groups,
 * and an optional consumable item.
 */
package com.galdemex.base.subscriptions.repository.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.galdemex.base.models.stores.product.StoreProductGroups

@Keep
data class Referral(

    val isInvitedUser: Boolean,

    val receiver: Receiver?,

    val storeProducts: StoreProductGroups?,

    @SerializedName("consumable")
    val consumableAbook: ConsumableAbook? = null,
) {

    /**
     * True only when a receiver exists and has not onboarded; a null receiver gives false.
     */
    fun shouldSeeInviteFlow(): Boolean = receiver?.let { !it.details.status.hasOnboarded } ?: false
}
