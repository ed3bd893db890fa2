/*
 * Wraps a single StoreMarketingConsentResult and parcels it by handing everything to that result,
 * so its parcel layout is exactly the result's layout.
 */
package com.galdemex.base.models.stores

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StoreMarketingConsent(
    val result: StoreMarketingConsentResult
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        result.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreMarketingConsent> =
            object : Parcelable.Creator<StoreMarketingConsent> {
                // Reads straight through the result's CREATOR, matching writeToParcel, which
                // writes no class name or null marker first.
                override fun createFromParcel(parcel: Parcel) =
                    StoreMarketingConsent(StoreMarketingConsentResult.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<StoreMarketingConsent?>(size)
            }
    }
}
