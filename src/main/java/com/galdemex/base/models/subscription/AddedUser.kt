/*
 * Carries an email and an insert-date string across a Parcel: writeToParcel stores both in field
 * order, and the nested Creator reads them back in that same order.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AddedUser(
    val email: String,
    val insertDate: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(insertDate)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AddedUser> {
        /**
         * Each !! throws a NullPointerException if the parcel holds null at that position.
         */
        override fun createFromParcel(parcel: Parcel): AddedUser =
            AddedUser(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<AddedUser?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddedUser> = Creator()
    }
}
