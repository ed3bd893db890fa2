/*
 * Holds long and short link texts plus stylised and unstylised URLs, parceled as four strings in
 * declaration order.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DocumentReferenceLink(
    val textLong: String,
    val textShort: String,
    val urlStylised: String,
    val urlUnstylised: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textLong)
        parcel.writeString(textShort)
        parcel.writeString(urlStylised)
        parcel.writeString(urlUnstylised)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DocumentReferenceLink> {
        /**
         * Kotlin evaluates arguments left to right, so the four reads match the write order.
         * Swapping two fields in writeToParcel without swapping them here would silently exchange
         * their values, and a null string in any slot throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): DocumentReferenceLink = DocumentReferenceLink(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<DocumentReferenceLink?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentReferenceLink> = Creator()
    }
}
