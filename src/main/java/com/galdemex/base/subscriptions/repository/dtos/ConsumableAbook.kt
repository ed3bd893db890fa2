/*
 * Carries a book record's id, authors, title, description, formats, release flag and rating, and
 * moves it between Android components as a hand-written Parcelable. writeToParcel and
 * createFromParcel must handle the same fields in the same order. Each list goes as a count
 * followed by its items: authors are written as Serializable, and each format is delegated to
 * FormatLightDto's own parcel methods.
 */
package com.galdemex.base.subscriptions.repository.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.galdemex.base.models.book.Authors

@Keep
data class ConsumableAbook(
    val id: String,
    val authors: List<Authors>,
    val title: String,
    val description: String,
    val formats: List<FormatLightDto>,
    val isReleased: Boolean,
    val averageRating: Double = 0.0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeInt(authors.size)
            for (author in authors) {
                writeSerializable(author)
            }
            writeString(title)
            writeString(description)
            writeInt(formats.size)
            for (format in formats) {
                format.writeToParcel(parcel, flags)
            }
            // The flag is written as 1 or 0, and any nonzero value reads back as true.
            writeInt(if (isReleased) 1 else 0)
            writeDouble(averageRating)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConsumableAbook> {
        override fun createFromParcel(parcel: Parcel): ConsumableAbook {
            return parcel.run {
                val id = readString()
                val authorsSize = readInt()
                // The count written first sets each list's size, so an empty list writes 0 and
                // reads back empty.
                val authors = MutableList(authorsSize) {
                    readSerializable() as Authors
                }
                val title = readString()
                val description = readString()
                val formatsSize = readInt()
                val formatsList = MutableList(formatsSize) {
                    FormatLightDto.CREATOR.createFromParcel(parcel)
                }
                val isReleased = readInt() != 0
                val averageRating = readDouble()

                // The !! calls assert that the string fields are non-null, which matches the
                // non-null properties that were written.
                ConsumableAbook(
                    id!!,
                    authors,
                    title!!,
                    description!!,
                    formatsList,
                    isReleased,
                    averageRating
                )
            }
        }

        override fun newArray(size: Int): Array<ConsumableAbook?> {
            return arrayOfNulls(size)
        }
    }
}
