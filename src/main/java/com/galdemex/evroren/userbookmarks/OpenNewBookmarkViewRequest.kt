/*
 * Carries the parameters for opening the new bookmark view and moves them across a Parcel by hand.
 * writeToParcel writes the six fields in a fixed order, and BookmarkViewRequestCreator, exposed as
 * CREATOR, reads them back in that same order.
 */
package com.galdemex.evroren.userbookmarks

import android.os.Parcel
import android.os.Parcelable

/**
 * Request to open the new bookmark view for a consumable at a given position.
 */
data class OpenNewBookmarkViewRequest(
    val consumableId: String,
    val currentPosition: Long,
    val bookType: Int,
    val totalCharCount: Int = -1,
    val playbackSpeed: Float = 1.0f,
    val textForBookmark: String = "",
) : Parcelable {

    class BookmarkViewRequestCreator : Parcelable.Creator<OpenNewBookmarkViewRequest> {
        override fun createFromParcel(parcel: Parcel): OpenNewBookmarkViewRequest {
            // Reads follow writeToParcel's exact order, so reordering either side would put values
            // into the wrong fields.
            return OpenNewBookmarkViewRequest(
                consumableId = parcel.readString()!!,
                currentPosition = parcel.readLong(),
                bookType = parcel.readInt(),
                totalCharCount = parcel.readInt(),
                playbackSpeed = parcel.readFloat(),
                textForBookmark = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<OpenNewBookmarkViewRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenNewBookmarkViewRequest> = BookmarkViewRequestCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * This field order is the layout that createFromParcel depends on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(consumableId)
            writeLong(currentPosition)
            writeInt(bookType)
            writeInt(totalCharCount)
            writeFloat(playbackSpeed)
            writeString(textForBookmark)
        }
    }
}
