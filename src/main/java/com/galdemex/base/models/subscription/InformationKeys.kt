/*
 * Holds the subscription product and renewal description texts, which Gson reads from dotted JSON
 * keys and which pass through a Parcel as two strings in field order.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InformationKeys(
    @SerializedName("subscription.settings.product.description")
    val subscriptionDescription: String,
    @SerializedName("subscription.settings.renewal.description")
    val renewalDescription: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionDescription)
        parcel.writeString(renewalDescription)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InformationKeys> {
        /**
         * Reads back in write order, subscription description then renewal description; a null in
         * either slot makes !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): InformationKeys =
            InformationKeys(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<InformationKeys?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationKeys> = Creator()
    }
}
