/*
 * ProductGroup bundles an offer group's eligibility flags, platform, optional offer threshold,
 * products and display keys. It is parcelable with the same 1/0 boolean and presence-flag encoding
 * that Product uses. Products are nested by writing a count and then each Product's own parcel
 * data, so this format depends on Product keeping its order. getSellingPointList builds display
 * text from the first product and the group's keys.
 */
package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductGroup(
    val id: Int,
    val name: String,
    val eligibleNewUsers: Boolean,
    val eligibleExistingUsers: Boolean,
    val platform: String,
    val offerThreshold: Int?,
    var products: List<Product>,
    val informationKeys: InformationKeys,
    val groupConfiguration: GroupConfiguration?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductGroup> {
            override fun createFromParcel(parcel: Parcel) = ProductGroup(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                MutableList(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) },
                InformationKeys.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else GroupConfiguration.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ProductGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always returns five entries, and any of them may be null; first() throws
     * NoSuchElementException when products is empty.
     */
    fun getSellingPointList(): List<String?> {
        return listOf(
            products.first().informationKeys?.pricingTitle,
            informationKeys.sellingPoint1,
            informationKeys.sellingPoint2,
            informationKeys.sellingPoint3,
            informationKeys.sellingPoint4
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(
            if (eligibleNewUsers) {
                1
            } else {
                0
            }
        )
        out.writeInt(
            if (eligibleExistingUsers) {
                1
            } else {
                0
            }
        )
        out.writeString(platform)
        // The threshold goes as a presence flag plus value, so a null threshold survives the round
        // trip as null rather than 0.
        if (offerThreshold == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(offerThreshold)
        }
        out.writeInt(products.size)
        products.forEach {
            it.writeToParcel(out, flags)
        }
        // informationKeys is non-null and is written without a flag, matching the unconditional
        // read in CREATOR.
        informationKeys.writeToParcel(out, flags)
        if (groupConfiguration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            groupConfiguration.writeToParcel(out, flags)
        }
    }
}
