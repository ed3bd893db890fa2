/*
 * Bundles a product count with a GroupInformationKeys value and flattens both into one Parcel,
 * writing the nested keys inline rather than as a separate parcelable entry.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CurrentProductAndGroup(
    val numberOfAvailableProducts: Int,
    val informationKeys: GroupInformationKeys,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numberOfAvailableProducts)
        // No type marker or null flag comes before the nested fields, so the reader must call the
        // GroupInformationKeys creator at exactly this point.
        informationKeys.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CurrentProductAndGroup> {
        override fun createFromParcel(parcel: Parcel): CurrentProductAndGroup =
            CurrentProductAndGroup(parcel.readInt(), GroupInformationKeys.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<CurrentProductAndGroup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentProductAndGroup> = Creator()
    }
}
