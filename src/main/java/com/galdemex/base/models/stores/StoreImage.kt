/*
 * Holds a nullable image URL and flattens it into a Parcel as one string; writeString and
 * readString both carry null, so a null url comes back null.
 */
package com.galdemex.base.models.stores

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StoreImage(
    val url: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreImage> = object : Parcelable.Creator<StoreImage> {
            override fun createFromParcel(parcel: Parcel) = StoreImage(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<StoreImage?>(size)
        }
    }
}
