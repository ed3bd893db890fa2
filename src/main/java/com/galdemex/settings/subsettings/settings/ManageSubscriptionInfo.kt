/*
 * Carries subscription details such as name, product counts, grace-period state and product and
 * group info, and implements Parcelable by hand. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep, handling the same fields in the same order. Nullable Ints are encoded as a
 * presence flag followed by the value. equals and hashCode each cover all nine constructor
 * properties.
 */
package com.galdemex.settings.subsettings.settings

import android.os.Parcel
import android.os.Parcelable
import com.galdemex.base.models.subscription.CurrentProductAndGroup
import com.galdemex.base.models.subscription.ProductInfo

/**
 * subscriptionName is a var, so changing it after the object is stored in a hash-based collection
 * also changes its hashCode.
 */
data class ManageSubscriptionInfo(
    var subscriptionName: String,
    val skuDetails: String? = null,
    val isIAS: Boolean,
    val numberOfAvailableProducts: Int? = null,
    val numberOfAvailableProductGroups: Int? = null,
    val isInGracePeriod: Boolean = false,
    val metadataId: Int? = null,
    val productGroupInfo: CurrentProductAndGroup? = null,
    val productInfo: ProductInfo? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subscriptionName)
        out.writeString(skuDetails)
        out.writeInt(if (isIAS) 1 else 0)
        // A null Int is written as a lone 0 flag; a present one as a 1 flag followed by the value.
        // So metadataId = 7 writes 1, 7, while null writes just 0.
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
        // Nested parcelables are written with the same flags, and createFromParcel reads them back
        // in this order.
        out.writeParcelable(productGroupInfo, flags)
        out.writeParcelable(productInfo, flags)
    }

    /**
     * Zero means no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ManageSubscriptionInfo) return false

        if (subscriptionName != other.subscriptionName) return false
        if (skuDetails != other.skuDetails) return false
        if (isIAS != other.isIAS) return false
        if (numberOfAvailableProducts != other.numberOfAvailableProducts) return false
        if (numberOfAvailableProductGroups != other.numberOfAvailableProductGroups) return false
        if (isInGracePeriod != other.isInGracePeriod) return false
        if (metadataId != other.metadataId) return false
        if (productGroupInfo != other.productGroupInfo) return false
        if (productInfo != other.productInfo) return false

        return true
    }

    /**
     * Mixes the fields with the usual 31 multiplier, mapping null to 0 and booleans to 1 or 0, so
     * objects equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = subscriptionName.hashCode()
        result = 31 * result + (skuDetails?.hashCode() ?: 0)
        result = 31 * result + if (isIAS) 1 else 0
        result = 31 * result + (numberOfAvailableProducts?.hashCode() ?: 0)
        result = 31 * result + (numberOfAvailableProductGroups?.hashCode() ?: 0)
        result = 31 * result + if (isInGracePeriod) 1 else 0
        result = 31 * result + (metadataId?.hashCode() ?: 0)
        result = 31 * result + (productGroupInfo?.hashCode() ?: 0)
        result = 31 * result + (productInfo?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageSubscriptionInfo> = object : Parcelable.Creator<ManageSubscriptionInfo> {
            // Arguments are evaluated left to right, so each inline readInt() pair reads the flag
            // first and reads the value only when the flag is nonzero, mirroring writeToParcel. A
            // null first string makes the !! throw.
            override fun createFromParcel(source: Parcel): ManageSubscriptionInfo {
                return ManageSubscriptionInfo(
                    source.readString()!!,
                    source.readString(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readParcelable<CurrentProductAndGroup>(
                        ManageSubscriptionInfo::class.java.classLoader
                    ),
                    source.readParcelable<ProductInfo>(ManageSubscriptionInfo::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ManageSubscriptionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
