/*
 * Builds the navigation action that opens the create-review screen, with its arguments packed into
 * a Bundle. Callers only use the companion `create` function, which returns the arguments wrapped
 * in a private `NavDirections` data class. Reading `arguments` turns each field into a Bundle
 * entry under a fixed string key. For the enum and model types, the code picks the Parcelable or
 * Serializable put method at runtime.
 */
package com.galdemex.bookreviews.emotions.features.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdemex.base.database.emotions.Emotions
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.bookreviews.reviews.models.EditReview
import com.galdemex.emotions.R
import java.io.Serializable

/**
 * The private constructor means instances are never made; `create` is the only entry point.
 */
class EmotionListDirections private constructor() {
  private data class OpenCreateReview(
    private val consumableId: String,
    private val rating: Int = 0,
    private val reviewId: String = "",
    private val from: ReviewSourceType = ReviewSourceType.REVIEW_LIST,
    private val editReview: EditReview? = null,
    private val activeBookType: DraroZo = DraroZo.EMPTY,
    private val isReviewList: Boolean = false,
    private val isCommentList: Boolean = false,
    private val isFromEmotions: Boolean = false,
    private val emotions: Emotions? = null,
    private val showRecommendedBooks: Boolean = true
  ) : NavDirections {
    /**
     * This id must match an action defined in the navigation graph resource, or navigating with
     * these directions fails.
     */
    public override val actionId: Int = R.id.openCreateReview

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        // A new Bundle is built on every read of `arguments`, so changing the Bundle afterwards
        // does not change the data class.
        val result = Bundle()
        // The keys are plain strings, so renaming one here must be matched wherever this Bundle is
        // read.
        result.putInt("rating", this.rating)
        result.putString("consumableId", this.consumableId)
        result.putString("reviewId", this.reviewId)
        // The check runs against the class, not the value. Whichever interface the type implements
        // decides the put method, Parcelable first. If it implements neither, the "from" key is
        // left out entirely.
        if (Parcelable::class.java.isAssignableFrom(ReviewSourceType::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReviewSourceType::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(EditReview::class.java)) {
          // The cast is nullable, so a null `editReview` is stored as a null value under its key
          // rather than being skipped.
          result.putParcelable("editReview", this.editReview as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EditReview::class.java)) {
          result.putSerializable("editReview", this.editReview as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(DraroZo::class.java)) {
          result.putParcelable("activeBookType", this.activeBookType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DraroZo::class.java)) {
          result.putSerializable("activeBookType", this.activeBookType as Serializable)
        }
        result.putBoolean("isReviewList", this.isReviewList)
        result.putBoolean("isCommentList", this.isCommentList)
        result.putBoolean("isFromEmotions", this.isFromEmotions)
        // This follows the same Parcelable-then-Serializable choice as above; a null `emotions` is
        // stored as null.
        if (Parcelable::class.java.isAssignableFrom(Emotions::class.java)) {
          result.putParcelable("emotions", this.emotions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Emotions::class.java)) {
          result.putSerializable("emotions", this.emotions as Serializable?)
        }
        result.putBoolean("showRecommendedBooks", this.showRecommendedBooks)
        return result
      }
  }

  public companion object {
    /**
     * The defaults repeat those of the data class. For example, `create("id")` gives rating 0, an
     * empty reviewId, `REVIEW_LIST`, `DraroZo.EMPTY` and `showRecommendedBooks` true.
     */
    @SuppressWarnings("CyclomaticComplexMethod", "LongParameterList")
    public fun create(
      consumableId: String,
      rating: Int = 0,
      reviewId: String = "",
      from: ReviewSourceType = ReviewSourceType.REVIEW_LIST,
      editReview: EditReview? = null,
      activeBookType: DraroZo = DraroZo.EMPTY,
      isReviewList: Boolean = false,
      isCommentList: Boolean = false,
      isFromEmotions: Boolean = false,
      emotions: Emotions? = null,
      showRecommendedBooks: Boolean = true,
    ): NavDirections = OpenCreateReview(consumableId, rating, reviewId, from, editReview,
        activeBookType, isReviewList, isCommentList, isFromEmotions, emotions, showRecommendedBooks)
  }
}
