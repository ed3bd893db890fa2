/*
 * Carries the editable fields of a review across Android parcels and is built from a Review by
 * toEditReview. writeToParcel writes the fields in a fixed order, with the emotion count ahead of
 * the emotions. CREATOR reads them back in exactly that order, so any change to one side must be
 * made to the other.
 */
package com.galdemex.bookreviews.reviews.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.Review

@Keep
data class EditReview(
    val reviewId: String = "",
    val rating: Int = 0,
    val reviewText: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val emotions: List<Emotion> = emptyList(),
) : Parcelable {

    companion object {
        @JvmStatic
        fun toEditReview(review: Review) = EditReview(
            reviewId = review.id,
            rating = review.rating,
            reviewText = review.reviewText,
            firstName = review.user.firstName,
            lastName = review.user.lastName,
            emotions = review.emotionList,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<EditReview> = object : Parcelable.Creator<EditReview> {
            // Every string was written from a non-null field, so a null read here means the parcel
            // does not match and throws.
            override fun createFromParcel(parcel: Parcel) = EditReview(
                reviewId = parcel.readString()!!,
                rating = parcel.readInt(),
                reviewText = parcel.readString()!!,
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                emotions = (0 until parcel.readInt()).map {
                    // Uses this class's loader to find the Emotion class when unparcelling.
                    parcel.readParcelable<Emotion>(EditReview::class.java.classLoader)!!
                },
            )

            override fun newArray(size: Int): Array<EditReview?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(reviewId)
            writeInt(rating)
            writeString(reviewText)
            writeString(firstName)
            writeString(lastName)
            writeInt(emotions.size)
            emotions.forEach { emotion ->
                writeParcelable(emotion, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
}
