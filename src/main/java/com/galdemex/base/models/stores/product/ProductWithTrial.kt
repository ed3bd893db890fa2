/*
 * Pairs a Product with its trial length and eligibility so they can be passed through a Parcel
 * together. The Product writes its own fields first. Then trialDays and the eligibility flag
 * follow as ints, and CREATOR reads them in that same order.
 */
package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductWithTrial(val product: Product, val trialDays: Int, val isEligibleForTrial: Boolean) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductWithTrial> {
            override fun createFromParcel(source: Parcel): ProductWithTrial {
                return ProductWithTrial(
                    Product.CREATOR.createFromParcel(source),
                    source.readInt(),
                    (source.readInt() != 0)
                )
            }

            override fun newArray(size: Int): Array<ProductWithTrial?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Product's CREATOR must consume exactly what this call writes, otherwise the two ints
        // that follow are read from the wrong place.
        product.writeToParcel(dest, flags)
        dest.writeInt(trialDays)
        dest.writeInt((if (isEligibleForTrial) 1 else 0))
    }
}
