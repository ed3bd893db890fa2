/*
 * Holds a product's text entries, filled by Gson from dotted JSON keys through SerializedName, and
 * copies all twelve strings to and from a Parcel. writeToParcel and Creator.createFromParcel must
 * list the strings in the same order, because a Parcel keeps no field names; swapping two lines
 * would silently place one text in another field.
 */
package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InformationKeys(
    @SerializedName("description.body")
    val descriptionBody: String,
    @SerializedName("description.title")
    val descriptionTitle: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description.usp1")
    val sellingPoint1: String?,
    @SerializedName("description.usp2")
    val sellingPoint2: String?,
    @SerializedName("description.usp3")
    val sellingPoint3: String?,
    @SerializedName("description.usp4")
    val sellingPoint4: String?,
    @SerializedName("pricing.title")
    val pricingTitle: String,
    @SerializedName("title")
    val customisationTitle: String?,
    @SerializedName("title.with.offer")
    val customisationTitleWithOffer: String?,
    @SerializedName("subtitle")
    val customisationSubtitle: String?,
    @SerializedName("short.title")
    val shortTitle: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(descriptionBody)
        out.writeString(descriptionTitle)
        out.writeString(name)
        out.writeString(sellingPoint1)
        out.writeString(sellingPoint2)
        out.writeString(sellingPoint3)
        out.writeString(sellingPoint4)
        out.writeString(pricingTitle)
        out.writeString(customisationTitle)
        out.writeString(customisationTitleWithOffer)
        out.writeString(customisationSubtitle)
        out.writeString(shortTitle)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<InformationKeys> {
        /**
         * The non-null assertions on the first, second, third and eighth reads line up with
         * descriptionBody, descriptionTitle, name and pricingTitle; a null stored in any of those
         * positions makes this throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = InformationKeys(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<InformationKeys?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InformationKeys> = Creator()
    }
}
