/*
 * Holds a subscription's state as read by Gson from the JSON keys named in @SerializedName, and
 * lets it be passed in a Parcel. writeToParcel writes the fields in a fixed order and the Creator
 * reads them back in that same order, so a new field must be written and read at the same
 * position. The nullable Int is preceded by a presence flag. The property bonusTimeLeftSeconds is
 * filled from the JSON key "bonusTimeSeconds".
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionStatus(
    @SerializedName("expired") val expired: Boolean,
    @SerializedName("timeLeftSeconds") val timeLeftSeconds: Int,
    @SerializedName("renewalDate") val renewalDate: String,
    @SerializedName("expirationDate") val expirationDate: String,
    @SerializedName("totalTimeSeconds") val totalTimeSeconds: Int,
    @SerializedName("bonusTimeSecondsPerInvite") val bonusTimeSecondsPerInvite: Int?,
    @SerializedName("referralCode") val referralCode: String?,
    @SerializedName("bonusTimeSeconds") val bonusTimeLeftSeconds: Int,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as the Int 1 or 0, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (expired) 1 else 0)
        parcel.writeInt(timeLeftSeconds)
        parcel.writeString(renewalDate)
        parcel.writeString(expirationDate)
        parcel.writeInt(totalTimeSeconds)
        // Presence flag: 0 means null and no value follows, while 1 is followed by the value, so
        // 300 is written as 1 and then 300.
        if (bonusTimeSecondsPerInvite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bonusTimeSecondsPerInvite)
        }
        // writeString accepts null and readString returns it, so the nullable referral code needs
        // no flag.
        parcel.writeString(referralCode)
        parcel.writeInt(bonusTimeLeftSeconds)
    }

    class Creator : Parcelable.Creator<SubscriptionStatus> {
        override fun createFromParcel(parcel: Parcel): SubscriptionStatus {
            // Kotlin evaluates the named arguments in the order written, which matches the write
            // order. The !! on the two dates throws if the parcel holds null in those positions.
            return SubscriptionStatus(
                expired = parcel.readInt() != 0,
                timeLeftSeconds = parcel.readInt(),
                renewalDate = parcel.readString()!!,
                expirationDate = parcel.readString()!!,
                totalTimeSeconds = parcel.readInt(),
                bonusTimeSecondsPerInvite = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                referralCode = parcel.readString(),
                bonusTimeLeftSeconds = parcel.readInt(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionStatus>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionStatus> = Creator()
    }
}
