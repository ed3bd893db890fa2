/*
 * Rebuilds the create-review screen's arguments from a navigation Bundle. fromBundle reads one key
 * at a time, uses a fixed default when a key is absent, and passes the results to the data class
 * constructor. Only consumableId is required. reviewId, from and activeBookType may be left out,
 * but each throws IllegalArgumentException if it is present with a null value. editReview and
 * emotions accept both absence and null.
 */
package com.galdemex.bookreviews.reviews.modules.createreview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galdemex.base.database.emotions.Emotions
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.bookreviews.reviews.models.EditReview
import java.io.Serializable

/**
 * Being a data class, equality and hashing cover all eleven fields, so two instances read from
 * bundles with the same values compare equal when each field does.
 */
data class CreateReviewFragmentArgs(
  val consumableId: String,
  val rating: Int,
  val reviewId: String,
  val from: ReviewSourceType,
  val editReview: EditReview?,
  val activeBookType: DraroZo,
  val isReviewList: Boolean,
  val isCommentList: Boolean,
  val isFromEmotions: Boolean,
  val emotions: Emotions?,
  val showRecommendedBooks: Boolean
) : NavArgs {
  companion object {
    /** @suppress */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateReviewFragmentArgs {
      // The class loader must be set before any read so the Bundle can unmarshal app-defined
      // Parcelable or Serializable values such as EditReview and Emotions; without it those reads
      // can fail to find the class.
      bundle.classLoader = CreateReviewFragmentArgs::class.java.classLoader
      val __rating : Int
      if (bundle.containsKey("rating")) {
        // getInt would also return 0 for a missing key, so this check only makes the default
        // explicit.
        __rating = bundle.getInt("rating")
      } else {
        __rating = 0
      }
      val __consumableId : String?
      if (bundle.containsKey("consumableId")) {
        __consumableId = bundle.getString("consumableId")
        if (__consumableId == null) {
          // consumableId has no default. A missing key and a stored null both throw, so every
          // caller must put a non-null string.
          throw IllegalArgumentException("Argument \"consumableId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"consumableId\" is missing and does not have an android:defaultValue")
      }
      val __reviewId : String?
      if (bundle.containsKey("reviewId")) {
        __reviewId = bundle.getString("reviewId")
        if (__reviewId == null) {
          throw IllegalArgumentException("Argument \"reviewId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent reviewId becomes an empty string rather than null, which keeps the field
        // non-null.
        __reviewId = ""
      }
      val __source : ReviewSourceType?
      if (bundle.containsKey("from")) {
        // The check tests the class, not the stored value, so for a given ReviewSourceType it
        // always passes or always fails. The UnsupportedOperationException therefore reports a
        // type declaration problem, not bad input.
        if (Parcelable::class.java.isAssignableFrom(ReviewSourceType::class.java) ||
            Serializable::class.java.isAssignableFrom(ReviewSourceType::class.java)) {
          // The cast relies on the stored value's type; any other type under "from" throws
          // ClassCastException here.
          __source = bundle.get("from") as ReviewSourceType?
        } else {
          throw UnsupportedOperationException(ReviewSourceType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing "from" falls back to REVIEW_LIST, which is the same default openEmotionList
        // uses when it builds the bundle.
        __source = ReviewSourceType.REVIEW_LIST
      }
      val __editReview : EditReview?
      if (bundle.containsKey("editReview")) {
        if (Parcelable::class.java.isAssignableFrom(EditReview::class.java) ||
            Serializable::class.java.isAssignableFrom(EditReview::class.java)) {
          // Unlike "from", a stored null is accepted, so an absent key and an explicit null both
          // give a null editReview.
          __editReview = bundle.get("editReview") as EditReview?
        } else {
          throw UnsupportedOperationException(EditReview::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __editReview = null
      }
      val __activeBookType : DraroZo?
      if (bundle.containsKey("activeBookType")) {
        if (Parcelable::class.java.isAssignableFrom(DraroZo::class.java) ||
            Serializable::class.java.isAssignableFrom(DraroZo::class.java)) {
          __activeBookType = bundle.get("activeBookType") as DraroZo?
        } else {
          throw UnsupportedOperationException(DraroZo::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__activeBookType == null) {
          throw IllegalArgumentException("Argument \"activeBookType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing activeBookType falls back to DraroZo.EMPTY, matching openEmotionList's
        // default.
        __activeBookType = DraroZo.EMPTY
      }
      val __isReviewList : Boolean
      if (bundle.containsKey("isReviewList")) {
        // The three list/emotion flags default to false, while showRecommendedBooks below defaults
        // to true.
        __isReviewList = bundle.getBoolean("isReviewList")
      } else {
        __isReviewList = false
      }
      val __isCommentList : Boolean
      if (bundle.containsKey("isCommentList")) {
        __isCommentList = bundle.getBoolean("isCommentList")
      } else {
        __isCommentList = false
      }
      val __isFromEmotions : Boolean
      if (bundle.containsKey("isFromEmotions")) {
        __isFromEmotions = bundle.getBoolean("isFromEmotions")
      } else {
        __isFromEmotions = false
      }
      val __emotions : Emotions?
      if (bundle.containsKey("emotions")) {
        if (Parcelable::class.java.isAssignableFrom(Emotions::class.java) ||
            Serializable::class.java.isAssignableFrom(Emotions::class.java)) {
          // Like editReview, emotions may be stored as null without error.
          __emotions = bundle.get("emotions") as Emotions?
        } else {
          throw UnsupportedOperationException(Emotions::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __emotions = null
      }
      val __showRecommendedBooks : Boolean
      if (bundle.containsKey("showRecommendedBooks")) {
        __showRecommendedBooks = bundle.getBoolean("showRecommendedBooks")
      } else {
        __showRecommendedBooks = true
      }
      // The constructor's parameter order differs from the read order; the value read from key
      // "from" becomes the field from.
      return CreateReviewFragmentArgs(__consumableId, __rating, __reviewId, __source, __editReview, __activeBookType, __isReviewList, __isCommentList, __isFromEmotions, __emotions, __showRecommendedBooks)
    }
  }
}
