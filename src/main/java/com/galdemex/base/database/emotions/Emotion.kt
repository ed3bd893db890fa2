/*
 * Holds one reaction with its counts, percentage and the user and entity it belongs to, and can be
 * sent through an Android Parcel. writeToParcel writes the nine fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. Emotions reuses both to pack whole lists.
 */
package com.galdemex.base.database.emotions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Emotion(
    val autoId: Int = 0,
    val id: Int = -1,
    val name: String = "",
    val imageUrl: String = "",
    var count: Int = 0,
    var userReacted: Boolean = false,
    val percentage: Double = 0.0,
    var userId: String = "",
    var entityId: String = ""
) : Parcelable {
    /**
     * Reads must follow the exact order and types of writeToParcel; swapping two reads silently
     * mixes up fields of the same type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(autoId)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeInt(count)
        // Parcel has no boolean writer used here, so true is written as 1 and false as 0, and the
        // reader treats any non-zero value as true.
        parcel.writeInt(if (userReacted) 1 else 0)
        parcel.writeDouble(percentage)
        parcel.writeString(userId)
        parcel.writeString(entityId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, since Android looks up that field to rebuild parcelled
     * objects.
     */
    companion object CREATOR : Parcelable.Creator<Emotion> {
        override fun createFromParcel(parcel: Parcel): Emotion {
            return Emotion(parcel)
        }

        override fun newArray(size: Int): Array<Emotion?> {
            return arrayOfNulls(size)
        }
    }
}
