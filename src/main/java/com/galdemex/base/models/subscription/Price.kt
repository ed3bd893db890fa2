/*
 * Pairs a numeric amount with a currency string and parcels them as a double followed by a string.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Price(
    val amount: Double,
    val currency: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeString(currency)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Price> {
        /**
         * readDouble must come before readString to mirror writeToParcel, because reading out of
         * order would misinterpret the stored bytes.
         */
        override fun createFromParcel(parcel: Parcel): Price = Price(parcel.readDouble(), parcel.readString()!!)

        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = Creator()
    }
}
