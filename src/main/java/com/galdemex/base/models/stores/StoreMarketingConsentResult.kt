/*
 * Holds a Version, a title and body string and two SplashScreenButton values, and parcels them as
 * one flat sequence. Each nested value writes its own fields inline with no class name or null
 * marker, so createFromParcel must read them in the same order.
 */
package com.galdemex.base.models.stores

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class StoreMarketingConsentResult(
    val version: Version,
    val title: String,
    val body: String,
    val positiveButton: SplashScreenButton,
    val negativeButton: SplashScreenButton,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        version.writeToParcel(out, flags)
        out.writeString(title)
        out.writeString(body)
        positiveButton.writeToParcel(out, flags)
        negativeButton.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreMarketingConsentResult> =
            object : Parcelable.Creator<StoreMarketingConsentResult> {
                // Kotlin evaluates arguments left to right, so version, title, body, positive and
                // then negative button are read in write order; the !! throws if a string slot
                // reads null.
                override fun createFromParcel(parcel: Parcel) =
                    StoreMarketingConsentResult(
                        Version.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcelableCreator<SplashScreenButton>().createFromParcel(parcel),
                        parcelableCreator<SplashScreenButton>().createFromParcel(parcel),
                    )

                override fun newArray(size: Int) = arrayOfNulls<StoreMarketingConsentResult?>(size)
            }
    }
}
