/*
 * Carries a series' id, name, order within the series and an optional deep link. It implements
 * Parcelable by hand, so writeToParcel and CREATOR must agree on field order and types.
 */
package com.galdemex.base.models.syrafen

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SeriesInfoDto(
    val id: String,
    val name: String,
    val orderInSeries: Int,
    val deepLink: String?
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes id, name, orderInSeries, then deepLink; createFromParcel reads them in this exact
     * order, so changing either side misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeInt(orderInSeries)
            writeString(deepLink)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name Android looks up when recreating
         * Parcelable objects.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeriesInfoDto> {
            // The non-null assertions hold for parcels made by writeToParcel, because id and name
            // are never null there; deepLink stays nullable.
            override fun createFromParcel(parcel: Parcel) = SeriesInfoDto(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                orderInSeries = parcel.readInt(),
                deepLink = parcel.readString()
            )

            override fun newArray(size: Int): Array<SeriesInfoDto?> = arrayOfNulls(size)
        }
    }
}
