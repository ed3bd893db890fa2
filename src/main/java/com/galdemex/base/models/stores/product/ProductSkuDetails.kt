/*
 * Carries a product's trial eligibility, optional trial days, price, currency, title and period
 * through a Parcel. Booleans are written as ints. The nullable trial days are preceded by a
 * presence marker, so the reader knows whether a value follows.
 */
package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable

data class ProductSkuDetails(
    val eligibleForTrial: Boolean,
    val trialDays: Int?,
    val priceAmountMicros: Long,
    val currencyCode: String,
    val productTitle: String,
    val subscriptionPeriod: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductSkuDetails> {
            // Read order mirrors writeToParcel. For example, trialDays 7 is written as 1 then 7,
            // and null is written as a single 0. The reader consumes the second int only after a
            // nonzero marker.
            override fun createFromParcel(source: Parcel) = ProductSkuDetails(
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt(),
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<ProductSkuDetails?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false; the reader treats any nonzero int as true.
        dest.writeInt((if (eligibleForTrial) 1 else 0))
        // A presence marker precedes the optional trial days
        if (trialDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trialDays)
        }
        dest.writeLong(priceAmountMicros)
        dest.writeString(currencyCode)
        dest.writeString(productTitle)
        dest.writeString(subscriptionPeriod)
    }
}
