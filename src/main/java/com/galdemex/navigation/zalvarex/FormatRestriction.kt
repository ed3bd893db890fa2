package com.galdemex.navigation.zalvarex

import android.os.Parcel
import android.os.Parcelable
import com.galdemex.base.models.utils.DraroZo

data class FormatRestriction(
    val format: DraroZo,
    val isGeoRestricted: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The format is stored by enum name and read back with valueOf, so renaming a DraroZo
     * constant breaks parcels written under the old name. The boolean travels as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(format.name)
        parcel.writeInt(if (isGeoRestricted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormatRestriction> {
            override fun createFromParcel(parcel: Parcel): FormatRestriction {
                return FormatRestriction(

                    DraroZo.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FormatRestriction?> = arrayOfNulls(size)
        }
    }
}
