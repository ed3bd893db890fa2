/*
 * Wraps the SubscriptionStatus that Gson finds under the JSON key "result". It parcels by handing
 * the same Parcel to the nested object, so the wrapper adds no bytes of its own.
 */
package com.galdemex.timelimited.network.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TimeLimitedInfoResponse(
    @field:SerializedName("result") val subscriptionStatus: SubscriptionStatus,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five flag ints are written inline with no marker or length, which is why
     * createFromParcel can pass the parcel straight to SubscriptionStatus.CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        subscriptionStatus.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeLimitedInfoResponse> =
            object : Parcelable.Creator<TimeLimitedInfoResponse> {
                override fun createFromParcel(parcel: Parcel): TimeLimitedInfoResponse {
                    return TimeLimitedInfoResponse(
                        subscriptionStatus = SubscriptionStatus.CREATOR.createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<TimeLimitedInfoResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
