/*
 * Carries a validity flag and a StringSource message across a Parcel, writing the flag as an int
 * and delegating the message to StringSource's own parcel methods.
 */
package com.galdemex.base.util.download

import android.os.Parcel
import android.os.Parcelable
import com.galdemex.base.util.StringSource

data class BookValidationResult(
    val isValid: Boolean,
    val message: StringSource = StringSource(),
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel must read in this same order: the int flag, then the message. Any
        // nonzero int reads back as true.
        parcel.writeInt(if (isValid) 1 else 0)
        message.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookValidationResult> {
        override fun createFromParcel(parcel: Parcel): BookValidationResult {
            return BookValidationResult(
                isValid = parcel.readInt() != 0,
                message = StringSource.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<BookValidationResult?> {
            return arrayOfNulls(size)
        }
    }
}
