/*
 * Shows reviews as cards in a RecyclerView, binding each card's author, relative time, avatar,
 * emotion tags, expandable text and accessibility text. One ReviewTextExpander instance belongs to
 * the adapter and is shared by every view holder. Profile and card taps go to the ReviewListener
 * given at construction. Card width depends on the list size: a lone review fills its parent, and
 * otherwise each card is sized from the full screen width.
 */
package app.reviews3

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.emotion.setupEmotionTags
import app.review.ui.ReviewTextExpander
import app.reviews.databinding.TopReviewsItemBinding
import coil.ImageLoader
import coil.load
import coil.transform.CircleCropTransformation
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.ui.R
import com.galdemex.base.util.formatRelativeTimeCompact
import emotions.EmotionAdapter as EmotionTagAdapter
import bookimage.DpConverter
import profile2.ProfileEditType

class ReviewAdapter(
    private val list: List<Review>,
    private val shouldShowPubicProfile: Boolean,
    private val imageLoader: ImageLoader,
    private val listener: ReviewListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each bind passes this single expander the review id and text.
     */
    private val tracker = ReviewTextExpander()

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder =
        TopReviewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            ReviewViewHolder(it)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewViewHolder).bind(getReviewAt(position), shouldShowPubicProfile, imageLoader)
    }

    /**
     * The modulo leaves the position unchanged, because getItemCount equals list.size. An empty
     * list binds nothing, so the modulo never divides by zero.
     */
    private fun getReviewAt(position: Int) = list[position % list.size]

    /**
     * Joins the profile-image label, name, rating, date and comment, each ending with a period.
     * Every part but the last also ends with a newline. For example, the name "Ann" becomes
     * "Ann.\n".
     */
    private fun buildContentDescription(
        context: Context,
        name: String,
        reviewRating: Int,
        daysAgoText: String,
        comment: String
    ): String {
        val profileImage = context.getString(R.string.accessibility_user_profile_image) + ".\n"
        val username = name + ".\n"
        val ratingText = context.getString(R.string.accessibility_user_rating, reviewRating) + ".\n"
        val dateText = daysAgoText + ".\n"
        val commentText = context.getString(R.string.review_comment) + ": $comment" + "."
        return profileImage + username + ratingText + dateText + commentText
    }

    inner class ReviewViewHolder(private val binding: TopReviewsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Review, showProfilePicture: Boolean, imageLoader: ImageLoader) = binding.run {
            setReview(item)
            timeText.text = item.createdAt.formatRelativeTimeCompact()

            // Hidden on every bind because holders are recycled; only the emotion branch hands
            // this view to setupEmotionTags.
            emotionCountText.visibility = View.INVISIBLE
            nameText.text =
                if (item.isCurrentUser) root.context.getString(R.string.user_name_you) else item.user.name

            if (showProfilePicture) {
                imageView.visibility = View.VISIBLE
                // Loaded through the shared ImageLoader at size 100, circle-cropped, with the grey
                // user icon shown while loading and on failure.
                imageView.load(item.pictureUrl, imageLoader) {
                    size(100)
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.ic_user_grey)
                    error(R.drawable.ic_user_grey)
                }
            }

            // Uses the adapter's flag, not the bind parameter; the two taps differ only in the
            // ProfileEditType value they send.
            if (shouldShowPubicProfile) {
                imageView.setOnClickListener {
                    listener.onProfileClicked(item.user.profileId, item.isCurrentUser, ProfileEditType.PICTURE.value)
                }
                nameText.setOnClickListener {
                    listener.onProfileClicked(item.user.profileId, item.isCurrentUser, ProfileEditType.NAME.value)
                }
            }

            if (item.emotionList.isEmpty()) {
                reviewsRecycler.visibility = View.GONE
            } else {
                reviewsRecycler.visibility = View.VISIBLE
                // The adapter is filled with the review's emotions; setupEmotionTags then trims the
                // ones that do not fit.
                reviewsRecycler.adapter = EmotionTagAdapter().apply { addData(item.emotionList) }
                // The casts turn the adapter and both lists into untyped forms for
                // setupEmotionTags. The original list is the new adapter's emotions, and the other
                // is the review's own list.
                setupEmotionTags(
                    emotionTagView = reviewsRecycler,
                    emotionCountView = emotionCountText,
                    adapter = reviewsRecycler.adapter as EmotionTagAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>,
                    context = root.context,
                    originalEmotionTagList = (reviewsRecycler.adapter as EmotionTagAdapter).emotions as MutableList<Any>,
                    emotionTagList = item.emotionList as MutableList<Any>
                )
            }

            root.setOnClickListener { listener.onReviewClicked(item.id) }

            // The four Boolean flags are fixed, so every row is bound the same way apart from its
            // id and text.
            tracker.bindReview(
                expandableBinding,
                item.id,
                item.reviewText,
                false,
                false,
                true,
                false
            )

            // Set after bindReview, so these values override anything set during that call.
            expandableBinding.root.isFocusable = false
            expandableBinding.root.isClickable = false

            if (list.size == 1) {
                val params = cardView.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                cardView.layoutParams = params
            } else {
                // Width is the screen width minus three times DpConverter.dpToPx(16f). For
                // example, if that returns 44, a 1080 px screen gives 1080 - 132 = 948 px.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val margin = DpConverter.dpToPx(16f)
                cardView.layoutParams = cardView.layoutParams.apply {
                    width = (screenWidth - (margin * 3)).toInt()
                }
            }

            // Always uses the user's name, even for the current user, whose visible name is the
            // "you" string.
            binding.root.contentDescription = buildContentDescription(
                root.context,
                item.user.name,
                item.rating,
                item.createdAt.formatRelativeTimeCompact(),
                item.reviewText
            )

            // The rating bar is display-only and reads out the same rating string used in the card
            // description.
            ratingBar.contentDescription = root.context.getString(R.string.accessibility_user_rating, item.rating)
            ratingBar.setIsIndicator(true)
        }
    }

    interface ReviewListener {
        fun onProfileClicked(profileId: String, isCurrentUser: Boolean, editType: Int)
        fun onReviewClicked(reviewId: String)
    }
}
