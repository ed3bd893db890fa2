/*
 * Describes one option by an icon name, an integer label and a callback id, and copies them to and
 * from a Parcel in that fixed order.
 */
package com.galdemex.navigation.zalvarex

import android.os.Parcel
import android.os.Parcelable

data class ZalvaRexOption(
    val iconName: String,
    val label: Int,
    val callbackId: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconName)
        parcel.writeInt(label)
        parcel.writeString(callbackId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZalvaRexOption> = object : Parcelable.Creator<ZalvaRexOption> {
            override fun createFromParcel(parcel: Parcel): ZalvaRexOption =
                ZalvaRexOption(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<ZalvaRexOption?> = arrayOfNulls(size)
        }
    }
}
