/*
 * Wraps a list of Emotion so the whole list can pass through a Parcel. writeToParcel writes the
 * count and then each Emotion's fields inline. The Parcel constructor reads them back in that same
 * order.
 */
package com.galdemex.base.database.emotions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Emotions(
    val reactions: List<Emotion> = emptyList(),
) : Parcelable {
    /**
     * Reads the count first and then exactly that many Emotion records; a count of 0 gives an
     * empty list.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<Emotion>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Emotion.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many records follow.
        parcel.writeInt(reactions.size)
        reactions.forEach {
            // Each element is written without a class name, so the reader must call
            // Emotion.createFromParcel directly rather than a generic parcelable reader.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Emotions> {
        override fun createFromParcel(parcel: Parcel): Emotions {
            return Emotions(parcel)
        }

        override fun newArray(size: Int): Array<Emotions?> {
            return arrayOfNulls(size)
        }
    }
}
