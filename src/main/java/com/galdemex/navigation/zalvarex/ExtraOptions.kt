/*
 * Carries two string keys and two lists of ZalvaRexOption through a Parcel. writeToParcel writes
 * each list as its size followed by its items, so the creator can read them back in the same
 * order.
 */
package com.galdemex.navigation.zalvarex

import android.os.Parcel
import android.os.Parcelable

data class ExtraOptions(
    val resultRequestKey: String,
    val bundleResponseKey: String,
    val itemsTop: List<ZalvaRexOption>,
    val itemsBottom: List<ZalvaRexOption>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultRequestKey)
        parcel.writeString(bundleResponseKey)
        // A count written before each list tells the reader how many options follow, since Parcel
        // data has no separators.
        parcel.writeInt(itemsTop.size)
        itemsTop.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(itemsBottom.size)
        itemsBottom.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraOptions> = object : Parcelable.Creator<ExtraOptions> {
            override fun createFromParcel(parcel: Parcel): ExtraOptions =
                ExtraOptions(
                    resultRequestKey = parcel.readString()!!,
                    bundleResponseKey = parcel.readString()!!,
                    itemsTop = List(parcel.readInt()) { ZalvaRexOption.CREATOR.createFromParcel(parcel) },
                    itemsBottom = List(parcel.readInt()) { ZalvaRexOption.CREATOR.createFromParcel(parcel) }
                )

            override fun newArray(size: Int): Array<ExtraOptions?> = arrayOfNulls(size)
        }
    }
}
