/*
 * A Parcelable wrapper around a nullable cover URL. It is written and read as a single string, so
 * the two sides stay in step only while neither adds fields.
 */
package com.galdemex.base.subscriptions.repository.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CoverLightDto(
    val url: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so a missing URL reads back as null without any separate
        // marker.
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<CoverLightDto> {
        override fun createFromParcel(parcel: Parcel): CoverLightDto {
            return parcel.run {
                val url = readString()
                CoverLightDto(url)
            }
        }

        override fun newArray(size: Int): Array<CoverLightDto?> {
            return arrayOfNulls(size)
        }
    }
}
