/*
 * Holds amount, priceBenefitPercentage, priceBenefit, currencyCode, nano and fullAmount, and
 * copies them through a Parcel.
 */
package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Money(
    val amount: Int,
    val priceBenefitPercentage: Int,
    val priceBenefit: String,
    val currencyCode: String,
    val nano: Int,
    val fullAmount: String,
) : Parcelable {
    /**
     * Ints and strings are interleaved, so the Creator must call readInt and readString in exactly
     * this sequence; any mismatch misreads every value after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(amount)
        out.writeInt(priceBenefitPercentage)
        out.writeString(priceBenefit)
        out.writeString(currencyCode)
        out.writeInt(nano)
        out.writeString(fullAmount)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Money> {
        /**
         * Each string read is asserted non-null to match the non-nullable fields.
         */
        override fun createFromParcel(parcel: Parcel) = Money(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Money?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Money> = Creator()
    }
}
