/*
 * Product holds a store product's pricing, billing interval, trial length, legal links and
 * information keys, and can be passed between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same encoding.
 * Booleans go as 1 or 0 ints, and each nullable value goes as a 0/1 presence int followed by the
 * value when present. Money, LegalDocumentLink and ProductInformationKeys are written inline by
 * their own writeToParcel and read back by their CREATORs, so their formats are part of this one
 * too.
 */
package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Product(
    val metadataId: Int,
    val name: String,
    val iasProductName: String,
    val recurring: Boolean,
    val money: Money,
    val interval: Int,
    val intervalTimeUnit: String,
    val trialDays: Int,
    val legalDocumentLinks: List<LegalDocumentLink>?,
    val informationKeys: ProductInformationKeys?,
    val maxUsers: Int,
    var selected: Boolean = false,
    var isIas: Boolean = false,
    val transitionType: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            // Kotlin evaluates constructor arguments left to right, so the argument order here is
            // the read order and must mirror writeToParcel; readString()!! throws if a null string
            // was written.
            override fun createFromParcel(parcel: Parcel) = Product(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                Money.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null
                else MutableList(parcel.readInt()) { LegalDocumentLink.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null
                else ProductInformationKeys.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract that CREATOR reads back, so a new field must take the
     * same position in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(metadataId)
        out.writeString(name)
        out.writeString(iasProductName)
        out.writeInt(
            if (recurring) {
                1
            } else {
                0
            }
        )
        money.writeToParcel(out, flags)
        out.writeInt(interval)
        out.writeString(intervalTimeUnit)
        out.writeInt(trialDays)
        // A null list writes only 0, while an empty list writes 1 then 0, so null and empty stay
        // distinct after a round trip.
        if (legalDocumentLinks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(legalDocumentLinks.size)
            legalDocumentLinks.forEach { it.writeToParcel(out, flags) }
        }
        if (informationKeys == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            informationKeys.writeToParcel(out, flags)
        }
        out.writeInt(maxUsers)
        out.writeInt(
            if (selected) {
                1
            } else {
                0
            }
        )
        out.writeInt(
            if (isIas) {
                1
            } else {
                0
            }
        )
        if (transitionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(transitionType)
        }
    }
}
