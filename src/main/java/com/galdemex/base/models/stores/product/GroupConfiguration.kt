/*
 * Holds two optional strings, pictogram and image, and makes them Parcelable; writeToParcel writes
 * them in declaration order and the Creator reads them back in that same order, since a Parcel
 * stores values by position only.
 */
package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GroupConfiguration(val pictogram: String?, val image: String?): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pictogram)
        out.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GroupConfiguration> {
        /**
         * Both reads may yield null, which the nullable constructor parameters accept.
         */
        override fun createFromParcel(parcel: Parcel) = GroupConfiguration(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<GroupConfiguration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupConfiguration> = Creator()
    }
}
