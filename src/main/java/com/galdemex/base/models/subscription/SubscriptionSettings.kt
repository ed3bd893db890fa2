/*
 * Wraps a subscription settings response that Gson reads from the JSON key "result". It is
 * Parcelable by handing both writing and reading to the wrapped response.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionSettings(
    @SerializedName("result") val subscriptionSettingsResponse: SubscriptionSettingsResponse,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes only the inner response, with no extra header, so the parcel layout is exactly
        // the response's own; createFromParcel relies on this.
        subscriptionSettingsResponse.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubscriptionSettings> {
        override fun createFromParcel(parcel: Parcel): SubscriptionSettings {
            return SubscriptionSettings(SubscriptionSettingsResponse.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SubscriptionSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionSettings> = Creator()
    }
}
