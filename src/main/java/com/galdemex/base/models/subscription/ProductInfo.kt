/*
 * Wraps a single ProductInfoInformationKeys and writes nothing of its own to the Parcel, so its
 * parceled form is exactly that of the wrapped keys.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductInfo(val informationKeys: ProductInfoInformationKeys) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        informationKeys.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProductInfo> {
        /**
         * Delegates straight to the inner creator, which consumes the two strings that the inner
         * writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): ProductInfo =
            ProductInfo(ProductInfoInformationKeys.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<ProductInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfo> = Creator()
    }
}
