/*
 * Wraps a SubscriptionStatus that arrives under the JSON key "result". It parcels by delegating
 * entirely to that object and writes no data of its own.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionStatusResponse(
    @SerializedName("result") val subscriptionStatus: SubscriptionStatus
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing is added before or after, so the bytes are identical to those of a bare
        // SubscriptionStatus, and the Creator reads them with SubscriptionStatus.CREATOR.
        subscriptionStatus.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<SubscriptionStatusResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriptionStatusResponse {
            return SubscriptionStatusResponse(SubscriptionStatus.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionStatusResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionStatusResponse> = Creator()
    }
}
