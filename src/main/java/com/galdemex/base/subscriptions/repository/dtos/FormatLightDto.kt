/*
 * A Parcelable record of a format's id, optional cover and type, also written inside
 * ConsumableAbook's parcel. The fields go in a fixed order: id, then a presence marker for the
 * cover, then the cover itself when present, then type. Reading must follow exactly this order, or
 * every later field in the enclosing parcel shifts.
 */
package com.galdemex.base.subscriptions.repository.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FormatLightDto(
    val id: String,
    val cover: CoverLightDto?,
    val type: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            // The 0 or 1 marker keeps a null cover distinct from a cover whose URL is null.
            if (cover == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cover.writeToParcel(dest, flags)
            }
            writeString(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<FormatLightDto> {
        override fun createFromParcel(parcel: Parcel): FormatLightDto {
            return parcel.run {
                val id = readString()
                val cover =
                    when (readInt()) {
                        0 -> null
                        else -> CoverLightDto.createFromParcel(parcel)
                    }
                val type = readString()
                FormatLightDto(id!!, cover, type!!)
            }
        }

        override fun newArray(size: Int): Array<FormatLightDto?> {
            return arrayOfNulls(size)
        }
    }
}
