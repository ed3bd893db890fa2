/*
 * Creates the navigation actions that lead away from the create-review screen. Each companion
 * factory wraps its arguments in a private NavDirections class. That class reports a fixed action
 * id and builds a new Bundle every time arguments is read. equals and hashCode cover every field,
 * so two directions built from equal values can be used interchangeably. The emotion-list bundle
 * writes the same keys that CreateReviewFragmentArgs.fromBundle reads, except that it adds bookId
 * and leaves out the three boolean list flags.
 */
package com.galdemex.bookreviews.reviews.modules.createreview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdemex.base.database.emotions.Emotions
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.bookreviews.reviews.models.EditReview
import com.galdemex.emotions.R
import constants.LoginNavigation
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class CreateReviewFragmentDirections private constructor() {
  /**
   * Carries the emotion-list arguments. bookId has no counterpart in CreateReviewFragmentArgs.
   */
  private class OpenEmotionList(
    private val consumableId: String,
    private val rating: Int,
    private val bookId: Int,
    private val from: ReviewSourceType,
    private val editReview: EditReview?,
    private val activeBookType: DraroZo,
    private val emotions: Emotions?,
    private val showRecommendedBooks: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.openEmotionList

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changes a caller makes to it never reach this
        // object.
        val result = Bundle()
        // No isReviewList, isCommentList or isFromEmotions key is written, so a reader that
        // applies fromBundle's defaults sees false for each.
        result.putInt("rating", this.rating)
        result.putInt("bookId", this.bookId)
        result.putString("consumableId", this.consumableId)
        // The class check picks putParcelable or putSerializable. If ReviewSourceType were
        // neither, the "from" key would be skipped entirely, and a reader would use its default.
        if (Parcelable::class.java.isAssignableFrom(ReviewSourceType::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReviewSourceType::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(EditReview::class.java)) {
          // A null editReview is still written as a null entry, so containsKey is true on the
          // reading side, and fromBundle then yields null without throwing.
          result.putParcelable("editReview", this.editReview as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EditReview::class.java)) {
          result.putSerializable("editReview", this.editReview as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(DraroZo::class.java)) {
          result.putParcelable("activeBookType", this.activeBookType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DraroZo::class.java)) {
          result.putSerializable("activeBookType", this.activeBookType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Emotions::class.java)) {
          result.putParcelable("emotions", this.emotions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Emotions::class.java)) {
          result.putSerializable("emotions", this.emotions as Serializable?)
        }
        // showRecommendedBooks is always written, so the reader never falls back to its default of
        // true.
        result.putBoolean("showRecommendedBooks", this.showRecommendedBooks)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing exact classes means a different NavDirections type with the same values never
      // counts as equal.
      if (other == null || other::class != this::class) return false

      other as OpenEmotionList

      if (consumableId != other.consumableId) return false
      if (rating != other.rating) return false
      if (bookId != other.bookId) return false
      if (from != other.from) return false
      if (editReview != other.editReview) return false
      if (activeBookType != other.activeBookType) return false
      if (emotions != other.emotions) return false
      if (showRecommendedBooks != other.showRecommendedBooks) return false
      return true
    }

    /**
     * Uses the usual 31-multiplier combination. A null field contributes 0 and the boolean
     * contributes 1 or 0. Int overflow simply wraps, which is harmless for a hash.
     */
    override fun hashCode(): Int {
      var result = consumableId.hashCode()
      result = 31 * result + rating
      result = 31 * result + bookId
      result = 31 * result + from.hashCode()
      result = 31 * result + (editReview?.hashCode() ?: 0)
      result = 31 * result + activeBookType.hashCode()
      result = 31 * result + (emotions?.hashCode() ?: 0)
      result = 31 * result + (if (showRecommendedBooks) 1 else 0)
      return result
    }

    override fun toString(): String {
      return "OpenEmotionList(consumableId=$consumableId, rating=$rating, bookId=$bookId, from=$from, editReview=$editReview, activeBookType=$activeBookType, emotions=$emotions, showRecommendedBooks=$showRecommendedBooks)"
    }
  }

  /**
   * Both arguments are non-null strings and are written unconditionally.
   */
  private class OpenReviewList(
    private val consumableId: String,
    private val reviewId: String
  ) : NavDirections {
    override val actionId: Int = R.id.openReviewList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("consumableId", this.consumableId)
        result.putString("reviewId", this.reviewId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as OpenReviewList

      if (consumableId != other.consumableId) return false
      if (reviewId != other.reviewId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = consumableId.hashCode()
      // For example, if consumableId hashes to 2 and reviewId to 3, the result is 31 * 2 + 3 = 65.
      result = 31 * result + reviewId.hashCode()
      return result
    }

    override fun toString(): String {
      return "OpenReviewList(consumableId=$consumableId, reviewId=$reviewId)"
    }
  }

  /**
   * consumableId may be null here. A null is stored as a null entry under its key and hashes as 0.
   */
  private class OpenCommentListFromDeepLink(
    private val reviewId: String,
    private val consumableId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openCommentListFromDeepLink

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reviewId", this.reviewId)
        result.putString("consumableId", this.consumableId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as OpenCommentListFromDeepLink

      if (reviewId != other.reviewId) return false
      if (consumableId != other.consumableId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = reviewId.hashCode()
      result = 31 * result + (consumableId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "OpenCommentListFromDeepLink(reviewId=$reviewId, consumableId=$consumableId)"
    }
  }

  companion object {
    /**
     * Returns whatever LoginNavigation.openLoginModule builds; this class adds no arguments.
     */
    public fun openDefaultDestination(): NavDirections = LoginNavigation.openLoginModule()

    /**
     * The defaults mirror fromBundle's fallbacks: rating 0, from REVIEW_LIST, activeBookType EMPTY
     * and showRecommendedBooks true. The bookId default of -1 has no counterpart on the reading
     * side.
     */
    public fun openEmotionList(
      consumableId: String,
      rating: Int = 0,
      bookId: Int = -1,
      from: ReviewSourceType = ReviewSourceType.REVIEW_LIST,
      editReview: EditReview? = null,
      activeBookType: DraroZo = DraroZo.EMPTY,
      emotions: Emotions? = null,
      showRecommendedBooks: Boolean = true
    ): NavDirections = OpenEmotionList(consumableId, rating, bookId, from, editReview,
        activeBookType, emotions, showRecommendedBooks)

    /**
     * Both ids are required and non-null.
     */
    public fun openReviewList(consumableId: String, reviewId: String): NavDirections =
        OpenReviewList(consumableId, reviewId)

    /**
     * Only reviewId is required; a null consumableId is passed through to the bundle.
     */
    public fun openCommentListFromDeepLink(reviewId: String, consumableId: String?): NavDirections
        = OpenCommentListFromDeepLink(reviewId, consumableId)
  }
}
