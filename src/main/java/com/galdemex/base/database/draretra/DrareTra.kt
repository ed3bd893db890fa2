/*
 * Carries five values, one Long and four Ints, as a Parcelable. writeToParcel writes them in
 * declaration order, and DrareTraCreator, exposed through CREATOR, reads them back in that same
 * order.
 */
package com.galdemex.base.database.draretra

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DrareTra(
    val id: Int,
    val startTime: Long,
    val numberOfDays: Int,
    val toConsume: Int,
    val consumed: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel, or every later value is
     * shifted into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeLong(startTime)
        out.writeInt(numberOfDays)
        out.writeInt(toConsume)
        out.writeInt(consumed)
    }

    class DrareTraCreator : Parcelable.Creator<DrareTra> {
        override fun createFromParcel(parcel: Parcel): DrareTra {
            return DrareTra(parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<DrareTra?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrareTra> = DrareTraCreator()
    }
}
