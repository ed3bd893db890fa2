/*
 * Carries one subscription's settings and lets Android pass them between components as a
 * Parcelable. writeToParcel flattens every constructor field, in constructor order, into a Parcel.
 * CREATOR.createFromParcel reads them back in that same order to rebuild the object. The two
 * methods share one implicit layout, so any field added, removed or reordered must be changed
 * identically in both.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps this class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class SubscriptionSettingsResponse(
    val iaSubscriptionName: String? = null,
    val managementUrl: String? = null,
    val informationKeys: InformationKeys? = null,
    val name: String,
    val price: Price? = null,
    val timeLimitInSeconds: Int? = null,
    val renewalDate: String? = null,
    val subscriptionId: Int?,
    val usersInfo: UsersInfo? = null,
    val isUpgradable: Boolean? = false,
    val isSubscriptionPayer: Boolean = false,
    val recurring: Boolean? = false,
    val baseProducts: List<String>? = null,
    val numberOfAvailableProducts: Int?,
    val numberOfAvailableProductGroups: Int?,
    val isInGracePeriod: Boolean = false,
    val metadataId: Int? = null,
    val productGroupInfo: CurrentProductAndGroup?,
    val upcomingEvent: UpcomingEvent? = null,
    val productInfo: ProductInfo? = null
) : Parcelable {
    /**
     * Zero flags no special contents such as file descriptors in the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(iaSubscriptionName)
        out.writeString(managementUrl)
        // Each nullable non-String field gets an int presence marker first: 0 alone means null,
        // while 1 is followed by the value. For example, isUpgradable null writes just 0, false
        // writes 1 then 0, and true writes 1 then 1.
        if (informationKeys == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nested objects append their own layout here, and their CREATOR must consume exactly
            // what they wrote or every later field is misread.
            informationKeys.writeToParcel(out, flags)
        }
        // Strings need no marker because Parcel.writeString encodes null itself.
        out.writeString(name)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            price.writeToParcel(out, flags)
        }
        if (timeLimitInSeconds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(timeLimitInSeconds)
        }
        out.writeString(renewalDate)
        if (subscriptionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subscriptionId)
        }
        if (usersInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            usersInfo.writeToParcel(out, flags)
        }
        if (isUpgradable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isUpgradable) 1 else 0)
        }
        // Non-null Booleans skip the marker and go out as a single int, 1 for true and 0 for
        // false.
        out.writeInt(if (isSubscriptionPayer) 1 else 0)
        if (recurring == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (recurring) 1 else 0)
        }
        // Parcel records a null list distinctly, so createStringArrayList gives back null rather
        // than an empty list.
        out.writeStringList(baseProducts)
        if (numberOfAvailableProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfAvailableProducts)
        }
        if (numberOfAvailableProductGroups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfAvailableProductGroups)
        }
        out.writeInt(if (isInGracePeriod) 1 else 0)
        if (metadataId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(metadataId)
        }
        if (productGroupInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            productGroupInfo.writeToParcel(out, flags)
        }
        if (upcomingEvent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            upcomingEvent.writeToParcel(out, flags)
        }
        if (productInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            productInfo.writeToParcel(out, flags)
        }
    }

    /**
     * Naming the companion CREATOR gives the class a static field of that name, which the
     * Parcelable machinery looks up to unparcel instances.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionSettingsResponse> {
        override fun createFromParcel(`in`: Parcel): SubscriptionSettingsResponse {
            // Arguments are positional and evaluated left to right, so each readInt marker is
            // consumed just before its value. The `!!` on name throws if the parcel holds a null
            // string at that position.
            return SubscriptionSettingsResponse(
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else InformationKeys.CREATOR.createFromParcel(`in`),
                `in`.readString()!!,
                if (`in`.readInt() == 0) null else Price.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else UsersInfo.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.createStringArrayList(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else CurrentProductAndGroup.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else UpcomingEvent.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else ProductInfo.CREATOR.createFromParcel(`in`)
            )
        }

        /**
         * Parcel uses this to allocate the array when it reads an array of these objects, and it
         * fills the slots afterwards.
         */
        override fun newArray(size: Int): Array<SubscriptionSettingsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
