/*
 * Binds review text to an expandable layout that has a short view (tvReview plus a see-more label)
 * and a full view (tvReviewEx). bindReview sets both texts, then waits for tvReview to lay out
 * before choosing a state from its line count, and wires root clicks to toggle between the views.
 * Changes are reported by id to an optional listener. The views switch only when updateLayout is
 * true; otherwise only the listener learns of the change.
 */
package app.review.ui

import android.view.View
import com.galdemex.base.social.databinding.ExpandableEmotionsBinding
import com.galdemex.base.ui.R
import com.galdemex.base.util.hide
import com.galdemex.base.util.show
import javax.inject.Inject

class ReviewTextExpander @Inject constructor() {

    interface ExpandListener {
        fun onExpandChanged(id: String, isExpanded: Boolean)
    }

    private fun ExpandableEmotionsBinding.showCollapsed() {
        tvReview.show()
        tvShowMore.show()
        tvReviewEx.hide()
    }

    private fun ExpandableEmotionsBinding.showExpanded() {
        tvReviewEx.show()
        tvShowMore.hide()
        tvReview.hide()
    }

    private fun ExpandableEmotionsBinding.onReviewLayoutReady(isExpanded: Boolean) {
        // At three lines or fewer, see-more is hidden and the other views keep whatever visibility
        // they already had.
        if (tvReview.lineCount > 3) {
            if (!isExpanded) {
                showCollapsed()
            } else {
                showExpanded()
            }
        } else {
            tvShowMore.hide()
        }
    }

    private fun ExpandableEmotionsBinding.onReviewClick(
        isExpandable: Boolean,
        updateLayout: Boolean,
        listener: ExpandListener?,
        id: String,
    ) {
        if (isExpandable) {
            // The current state is read from tvReviewEx's visibility, not from the isExpanded
            // value passed at bind time.
            if (tvReviewEx.visibility == View.VISIBLE) {
                if (updateLayout) {
                    showCollapsed()
                }
                listener?.onExpandChanged(id, false)
            } else {
                // Reviews of three lines or fewer ignore clicks and never report an expansion.
                if (tvReview.lineCount > 3) {
                    if (updateLayout) {
                        showExpanded()
                    }
                    listener?.onExpandChanged(id, true)
                }
            }
        }
    }

    fun bindReview(
        binding: ExpandableEmotionsBinding? = null,
        id: String = "",
        text: String = "",
        isExpanded: Boolean = false,
        isExpandable: Boolean = true,
        updateLayout: Boolean = false,
        useSurfaceBackground: Boolean = false,
        listener: ExpandListener? = null,
    ) {
        binding?.apply {
            tvReview.text = text
            tvReviewEx.text = text
            tvShowMore.text = root.context.getString(R.string.see_more)
            tvShowMore.setBackgroundResource(
                if (useSurfaceBackground) R.color.surface01
                else com.galdemex.base.social.R.color.review_background
            )
            // lineCount is only meaningful after layout, so the decision is posted to run after
            // tvReview has been measured.
            tvReview.post {
                onReviewLayoutReady(isExpanded)
            }
            root.setOnClickListener {
                onReviewClick(isExpandable, updateLayout, listener, id)
            }
        }
    }
}
