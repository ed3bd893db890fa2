/*
 * Declares the views of the lay_topreviews_item layout, among them a rating bar, a RecyclerView of
 * emotions, name and time text and a nested ExpandableEmotionsBinding. It also holds the Review
 * that the concrete binding renders. TopReviewsItemBindingImpl implements setReview to store the
 * review and schedule a rebind. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.base.database.reviews.Review;
import com.galdemex.emotions.R;

import com.galdemex.base.social.databinding.ExpandableEmotionsBinding;

public abstract class TopReviewsItemBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final CardView cardView;
    public final Group group;
    public final ImageView imageView;
    /**
     * This is a binding for the included expandable layout rather than a plain view. It is null
     * when that view is absent from the mapped layout.
     */
    public final ExpandableEmotionsBinding expandableBinding;
    public final RatingBar ratingBar;
    public final RecyclerView reviewsRecycler;
    public final TextView emotionCountText;
    public final TextView nameText;
    public final TextView timeText;
    public final View divider;
    /**
     * The review currently shown. Null leaves the rating at 0 and passes a null emotion list to
     * the adapter.
     */
    protected Review mReview;

    protected TopReviewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, CardView cardView, Group group, ImageView imageView, ExpandableEmotionsBinding expandableBinding, RatingBar ratingBar, RecyclerView reviewsRecycler, TextView emotionCountText, TextView nameText, TextView timeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.cardView = cardView;
        this.group = group;
        this.imageView = imageView;
        this.expandableBinding = expandableBinding;
        this.ratingBar = ratingBar;
        this.reviewsRecycler = reviewsRecycler;
        this.emotionCountText = emotionCountText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.divider = divider;
    }

    public abstract void setReview(Review review);

    public static TopReviewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopReviewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only lends layout parameters and the row stays
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lay_topreviews_item, root, attachToRoot, component);
    }
}
