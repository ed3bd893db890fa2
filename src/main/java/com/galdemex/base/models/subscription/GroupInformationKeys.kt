/*
 * Holds the customization title and description that Gson fills from JSON, and passes them through
 * a Parcel as two strings, title first.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson matches these dotted SerializedName keys as literal key names, not as paths into nested
 * objects. CurrentProductAndGroup writes this class inline inside its own parcel data.
 */
@Keep
data class GroupInformationKeys(
    @SerializedName("customization.title")
    val groupCustomiseTitle: String,
    @SerializedName("customization.description")
    val groupCustomiseDescription: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupCustomiseTitle)
        dest.writeString(groupCustomiseDescription)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GroupInformationKeys> {
        override fun createFromParcel(parcel: Parcel): GroupInformationKeys =
            GroupInformationKeys(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<GroupInformationKeys?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupInformationKeys> = Creator()
    }
}
