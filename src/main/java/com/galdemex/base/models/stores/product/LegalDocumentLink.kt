/*
 * Holds a legal document's long and short link text plus a stylised and an unstylised URL, and
 * copies all four strings through a Parcel in one fixed order.
 */
package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LegalDocumentLink(
    var textLong: String,
    var textShort: String,
    val urlStylised: String,
    val urlUnstylised: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(textLong)
        out.writeString(textShort)
        out.writeString(urlStylised)
        out.writeString(urlUnstylised)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LegalDocumentLink> {
        /**
         * Reads the strings in the order writeToParcel wrote them; every field is non-nullable, so
         * each read is asserted with !!, and a null there throws.
         */
        override fun createFromParcel(parcel: Parcel): LegalDocumentLink {
            return LegalDocumentLink(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LegalDocumentLink?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegalDocumentLink> = Creator()
    }
}
