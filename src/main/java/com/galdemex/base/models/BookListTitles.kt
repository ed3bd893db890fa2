/*
 * Parcelable title and subtitle pair for a book list, written and read by hand.
 */
package com.galdemex.base.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BookListTitles(
    var title: String? = null,
    var subtitle: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Title is written first, then subtitle; createFromParcel reads them in the same order, so
        // both must change together.
        out.writeString(title)
        out.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookListTitles> {
        override fun createFromParcel(parcel: Parcel): BookListTitles {
            return BookListTitles(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookListTitles?> {
            return arrayOfNulls(size)
        }
    }
}
