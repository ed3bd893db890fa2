/*
 * Holds a list of DocumentReferenceLink items and parcels it as a count followed by each item,
 * written by that item's own writeToParcel. The Creator reads the count, then exactly that many
 * items.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SubscriptionTerms(
    val result: List<DocumentReferenceLink>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, type: Int) {
        // The count comes first so the reader knows how many records follow; an empty list writes
        // only 0.
        parcel.writeInt(result.size)
        for (documentReferenceLink in result) {
            documentReferenceLink.writeToParcel(parcel, type)
        }
    }

    class Creator : Parcelable.Creator<SubscriptionTerms> {
        override fun createFromParcel(parcel: Parcel): SubscriptionTerms {
            val size = parcel.readInt()
            // Capacity is preset to the count, and with a count of 0 the loop does not run, so the
            // result is an empty list.
            val list = ArrayList<DocumentReferenceLink>(size)
            for (i in 0 until size) {
                list += DocumentReferenceLink.CREATOR.createFromParcel(parcel)
            }

            return SubscriptionTerms(
                result = list,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionTerms>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionTerms> = Creator()
    }

}
