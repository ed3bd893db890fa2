/*
 * Bundles a store's product groups with two flags, optional SKU details and an optional
 * active-subscription number so the whole set can travel in a Parcel. The private Parcel
 * constructor reads fields in the same order writeToParcel writes them: the groups, two booleans
 * as 0/1 ints, then each nullable field behind a 0/1 presence int. A change to either side must be
 * mirrored on the other.
 */
package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable

data class ProductsAndIASInfo(
    val productsGroups: StoreProductGroups,
    val showIasFlow: Boolean = false,
    val isMultiSub: Boolean = false,
    val featureProductSkuDetails: ProductSkuDetails? = null,
    val currentActiveSubscription: Int? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        StoreProductGroups.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ProductSkuDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * if paywall contains feature product try fetch the trial duration directly from the sku
     * else fetch it from the featured product of the paywall
     */
    fun trialDaysBySkuOrFeaturedProduct(): Int? {
        // Whenever the left side evaluates to null, the elvis falls through to the featured
        // product looked up across the groups.
        return this.featureProductSkuDetails?.trialDays
            ?: this.productsGroups.getFeaturedProduct()?.trialDays
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        productsGroups.writeToParcel(parcel, flags)
        parcel.writeInt(if (showIasFlow) 1 else 0)
        parcel.writeInt(if (isMultiSub) 1 else 0)
        if (featureProductSkuDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            featureProductSkuDetails.writeToParcel(parcel, flags)
        }
        // The presence int keeps null apart from every real value, including 0: null writes only
        // 0, while 0 writes 1 then 0.
        if (currentActiveSubscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentActiveSubscription)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductsAndIASInfo> {
            override fun createFromParcel(parcel: Parcel) = ProductsAndIASInfo(parcel)

            override fun newArray(size: Int): Array<ProductsAndIASInfo?> = arrayOfNulls(size)
        }
    }
}
