/*
 * Carries five store and subscription flags, read by Gson from JSON keys named like the
 * properties, and lets them travel through an Android Parcel. writeToParcel stores each flag as an
 * int, 1 or 0. CREATOR reads the ints back in the same fixed order and treats any nonzero int as
 * true.
 */
package com.galdemex.timelimited.network.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionStatus(
    @field:SerializedName("isIasStore") val isIasStore: Boolean,
    @field:SerializedName("isSubscriptionIas") val isSubscriptionIas: Boolean,
    @field:SerializedName("isOnHighestLimited") val isOnHighestLimited: Boolean,
    @field:SerializedName("isMultiPlanStore") val isMultiPlanStore: Boolean,
    @field:SerializedName("isOnlyLimited") val isOnlyLimited: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes must match createFromParcel field by field. The ints carry no
     * labels, so swapping two writes silently swaps the decoded flags.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isIasStore) 1 else 0)
        out.writeInt(if (isSubscriptionIas) 1 else 0)
        out.writeInt(if (isOnHighestLimited) 1 else 0)
        out.writeInt(if (isMultiPlanStore) 1 else 0)
        out.writeInt(if (isOnlyLimited) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionStatus> =
            object : Parcelable.Creator<SubscriptionStatus> {
                // Reads five ints in declaration order; for example, a written 1,0,0,1,0 yields
                // isIasStore and isMultiPlanStore true and the other three false.
                override fun createFromParcel(parcel: Parcel): SubscriptionStatus {
                    return SubscriptionStatus(
                        isIasStore = parcel.readInt() != 0,
                        isSubscriptionIas = parcel.readInt() != 0,
                        isOnHighestLimited = parcel.readInt() != 0,
                        isMultiPlanStore = parcel.readInt() != 0,
                        isOnlyLimited = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<SubscriptionStatus?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
