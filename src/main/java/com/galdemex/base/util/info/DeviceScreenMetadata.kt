/*
 * Carries a screen width and height in dp across a Parcel, writing both as ints and reading them
 * back into a new instance through the CREATOR field.
 */
package com.galdemex.base.util.info

import android.os.Parcel
import android.os.Parcelable

data class DeviceScreenMetadata(val widthInDp: Int, val heightInDp: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        with(out) {
            writeInt(widthInDp)
            writeInt(heightInDp)
        }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeviceScreenMetadata> = Creator()
    }

    class Creator : Parcelable.Creator<DeviceScreenMetadata> {
        override fun createFromParcel(parcel: Parcel): DeviceScreenMetadata =
            with(parcel) {
                // Arguments are evaluated left to right, so the first int read becomes the width,
                // which matches the write order.
                DeviceScreenMetadata(readInt(), readInt())
            }

        override fun newArray(size: Int): Array<out DeviceScreenMetadata?> = arrayOfNulls(size)
    }
}
