/*
 * Carries a product id and purchase token between Android components as a Parcelable. It writes
 * both strings in order and rebuilds the object through the CREATOR field the platform looks up.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StartInAppSubInfo(
    val productId: String,
    val purchaseToken: String,
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel, because the parcel holds the two
     * strings only by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(purchaseToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StartInAppSubInfo> {
        /**
         * Both reads use !!, so a null string in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): StartInAppSubInfo {
            return StartInAppSubInfo(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<StartInAppSubInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartInAppSubInfo> = Creator()
    }
}
