/*
 * Holds a major and minor number and parcels them as two ints, major first.
 */
package com.galdemex.base.models.stores

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Version(
    val major: Int,
    val minor: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(major)
        out.writeInt(minor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Version> = object : Parcelable.Creator<Version> {
            // Kotlin evaluates arguments left to right, so Version(2, 5), written as 2 then 5,
            // reads back as major 2, minor 5.
            override fun createFromParcel(parcel: Parcel) =
                Version(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<Version?>(size)
        }
    }
}
