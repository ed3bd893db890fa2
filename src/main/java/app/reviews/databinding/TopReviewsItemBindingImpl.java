/*
 * Renders one Review into a row, sending its rating to the rating bar and its emotion list to the
 * RecyclerView, both through binding adapters. setReview stores the review, marks dirty bit 0x1
 * and requests a rebind, while invalidateAll marks 0x2. executeBindings reads the review once and
 * pushes both values whenever either bit is set. Nothing is observed, so changes inside a Review
 * object appear only after setReview is called again or the binding is invalidated.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdemex.base.database.emotions.Emotion;
import com.galdemex.base.database.reviews.Review;
import com.galdemex.emotions.R;

import adapters.RatingBindingAdapters;
import app.errorviews.EmotionBindingAdapters;
import com.galdemex.base.social.databinding.ExpandableEmotionsBinding;
import bindingids.BR;

import java.util.List;

public class TopReviewsItemBindingImpl extends TopReviewsItemBinding { 

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.layExpandable, 4);
		sViewsWithIds.put(R.id.ivPic, 5);
		sViewsWithIds.put(R.id.barrier, 6);
		sViewsWithIds.put(R.id.viewBarrier, 7);
		sViewsWithIds.put(R.id.tvName, 8);
		sViewsWithIds.put(R.id.tvTime, 9);
		sViewsWithIds.put(R.id.tvEmotionCount, 10);
		sViewsWithIds.put(R.id.gpProfileContent, 11);
	}
	
	private final ConstraintLayout rootLayout;
	/**
	 * Bit 0x1 means a new review and 0x2 a full invalidation, and the 0x3 mask in executeBindings
	 * covers both.
	 */
	private long mDirtyFlags = -1L;

	public TopReviewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Twelve slots are mapped: 0 is the card at the root, 1 the inner ConstraintLayout, 2 and
		// 3 the rating bar and RecyclerView, and 4 to 11 the ids in sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private TopReviewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The expandable slot holds a View that ExpandableEmotionsBinding.bind wraps, or null when
		// that view is absent. A local field count of 0 means no observables are registered.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.Barrier) bindings[6]
			, (androidx.cardview.widget.CardView) bindings[0]
			, (androidx.constraintlayout.widget.Group) bindings[11]
			, (android.widget.ImageView) bindings[5]
			, (ExpandableEmotionsBinding) (bindings[4] != null ? ExpandableEmotionsBinding.bind((View) bindings[4]) : null)
			, (android.widget.RatingBar) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[9]
			, (android.view.View) bindings[7]
			);
		this.cardView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[1];
		this.rootLayout.setTag(null);
		this.ratingBar.setTag(null);
		this.reviewsRecycler.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BR.review == variableId) {
			setReview((Review) variable);
			return true;
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int reviewRating = 0;
		// With a null review the defaults stay, and rating 0 and a null emotion list are still
		// passed to both adapters.
		Review review = mReview;
		List<Emotion> reviewEmotionList = null;

		if ((dirtyFlags & 0x3L) != 0) {



				if (review != null) {
					// read review.rating
					reviewRating = review.getRating();
					// read review.emotionList
					reviewEmotionList = review.getEmotionList();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			EmotionBindingAdapters.bindEmotions(this.reviewsRecycler, reviewEmotionList);
			RatingBindingAdapters.setRating(this.ratingBar, reviewRating);
		}
	}

	@Override
	public void setReview(Review Review) {
		// The review is stored before the flag is set, so the rebind requested below reads it.
		this.mReview = Review;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.review);
		super.requestRebind();
	}

}
