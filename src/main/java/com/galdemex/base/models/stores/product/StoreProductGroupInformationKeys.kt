/*
 * Holds seven display texts for a store's product group, mapped by Gson from dotted JSON keys, and
 * makes them Parcelable. writeToParcel writes the seven strings in declaration order, and
 * createFromParcel reads them back by position in that same order. Reordering only one side would
 * silently swap the texts with no error.
 */
package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoreProductGroupInformationKeys(
    @SerializedName("priceplans.body")
    val priceplansBody: String,
    @SerializedName("priceplans.title")
    val priceplansTitle: String,
    @SerializedName("subscription.title")
    val subscriptionUpsellTitle: String,
    @SerializedName("subscription.body")
    val subscriptionUpsellBody: String,
    @SerializedName("subscription.button.single")
    val subscriptionUpsellButtonText: String,
    @SerializedName("subscription.trial.title")
    val subscriptionTrialUpsellTitle: String,
    @SerializedName("subscription.trial.body")
    val subscriptionTrialUpsellBody: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(priceplansBody)
        parcel.writeString(priceplansTitle)
        parcel.writeString(subscriptionUpsellTitle)
        parcel.writeString(subscriptionUpsellBody)
        parcel.writeString(subscriptionUpsellButtonText)
        parcel.writeString(subscriptionTrialUpsellTitle)
        parcel.writeString(subscriptionTrialUpsellBody)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR is emitted as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<StoreProductGroupInformationKeys> {
        override fun createFromParcel(parcel: Parcel): StoreProductGroupInformationKeys {
            // Each readString is asserted non-null with !!, so a parcel holding a null for any
            // text throws NullPointerException here.
            return StoreProductGroupInformationKeys(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoreProductGroupInformationKeys?> {
            return arrayOfNulls(size)
        }
    }
}
