/*
 * Holds a product title and subtitle that Gson fills from the dotted keys product.title and
 * product.subtitle, and that ProductInfo parcels inline as two strings.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductInfoInformationKeys(
    @SerializedName("product.title")
    val productTitle: String,
    @SerializedName("product.subtitle")
    val productSubtitle: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productTitle)
        dest.writeString(productSubtitle)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProductInfoInformationKeys> {
        /**
         * Title is read before subtitle to match writeToParcel, and both reads use !!, so a null
         * in either slot fails here with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ProductInfoInformationKeys =
            ProductInfoInformationKeys(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ProductInfoInformationKeys?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfoInformationKeys> = Creator()
    }
}
