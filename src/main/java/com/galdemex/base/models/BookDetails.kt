/*
 * Carries a book's display details and passes them between Android components as a Parcelable.
 * toDetails builds one from an SLBook, and the Parcel constructor rebuilds one from what
 * writeToParcel wrote. Those two must handle the fields in the same order and types, or values
 * come back shifted into the wrong properties.
 */
package com.galdemex.base.models

import android.os.Parcel
import android.os.Parcelable
import app.annotation.TrackedMethod

data class BookDetails(
    val bookId: Int,
    val consumableId: String,
    val coverUrl: String,
    val title: String,
    val authors: String,
    val avgRating: Float = 0.0f,
    val totalRatings: Long = 0,
) : Parcelable {

    companion object {

        @TrackedMethod
        @JvmStatic
        fun toDetails(book: SLBook, galdemexSthpUrl: String): BookDetails =
            BookDetails(
                book.book.id,
                book.book.consumableId.orEmpty(),
                galdemexSthpUrl + book.book.largeCover,
                book.book.name,
                book.book.authorsAsString.orEmpty(),
                book.book.grade,
                book.book.nrGrade
            )

        @JvmField
        val CREATOR: Parcelable.Creator<BookDetails> = object : Parcelable.Creator<BookDetails> {
            override fun createFromParcel(parcel: Parcel): BookDetails =
                BookDetails(parcel)

            override fun newArray(size: Int): Array<BookDetails?> =
                arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bookId)
        out.writeString(consumableId)
        out.writeString(coverUrl)
        out.writeString(title)
        out.writeString(authors)
        out.writeFloat(avgRating)
        out.writeLong(totalRatings)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each string is read with !!, which throws if the parcel holds null there; writeToParcel only
     * writes the non-null string properties.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readLong(),
    )
}
