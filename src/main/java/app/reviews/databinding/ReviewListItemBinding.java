/*
 * Abstract data-binding base for the lay_review_list_item row. It holds final references to the
 * row's 23 views, including an optional binding for the included expandable-emotions layout, plus
 * the bindable Review. A concrete subclass fills every field through the constructor and
 * implements bindReview. The static inflate methods ask the data-binding framework for the binding
 * of lay_review_list_item and cast it to this type. Callers then pass a Review to bindReview, and
 * the subclass pushes it into the views on its next binding pass.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.base.database.reviews.Review;
import com.galdemex.emotions.R;

import com.galdemex.base.social.databinding.ExpandableEmotionsBinding;

public abstract class ReviewListItemBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout commentsField;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final CardView moderationCard;
    @NonNull
    public final View divider;
    @NonNull
    public final Group gpProfileContent;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView ivComments;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivReaction;
    /**
     * Nullable because the included layout may be absent; the subclass passes null in that case.
     */
    @Nullable
    public final ExpandableEmotionsBinding layExpandable;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rvEmotions;
    @NonNull
    public final TextView tvComments;
    @NonNull
    public final TextView tvCommentsCount;
    @NonNull
    public final TextView tvLikesCount;
    @NonNull
    public final TextView tvModeration;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View view;
    @NonNull
    public final View viewBarrier;
    @Bindable
    protected Review review;

    /**
     * Parameters follow the field order exactly; swapping two of the same type, such as the
     * several TextViews, would still compile but attach views to the wrong fields.
     */
    protected ReviewListItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Barrier barrier,
            ConstraintLayout commentsField,
            ConstraintLayout constraintLayout,
            CardView moderationCard,
            View divider,
            Group gpProfileContent,
            ImageView imageView4,
            ImageView ivComments,
            ImageView ivMore,
            ImageView ivPic,
            ImageView ivReaction,
            ExpandableEmotionsBinding layExpandable,
            RatingBar ratingBar,
            ConstraintLayout root,
            RecyclerView rvEmotions,
            TextView tvComments,
            TextView tvCommentsCount,
            TextView tvLikesCount,
            TextView tvModeration,
            TextView tvName,
            TextView tvTime,
            View view,
            View viewBarrier) {
        // _localFieldCount is the number of observable fields the binding tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.commentsField = commentsField;
        this.constraintLayout = constraintLayout;
        this.moderationCard = moderationCard;
        this.divider = divider;
        this.gpProfileContent = gpProfileContent;
        this.imageView4 = imageView4;
        this.ivComments = ivComments;
        this.ivMore = ivMore;
        this.ivPic = ivPic;
        this.ivReaction = ivReaction;
        this.layExpandable = layExpandable;
        this.ratingBar = ratingBar;
        this.root = root;
        this.rvEmotions = rvEmotions;
        this.tvComments = tvComments;
        this.tvCommentsCount = tvCommentsCount;
        this.tvLikesCount = tvLikesCount;
        this.tvModeration = tvModeration;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.view = view;
        this.viewBarrier = viewBarrier;
    }

    public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot is passed through, so with true the row is added to root; the cast throws
        // ClassCastException if the framework returns a binding of another type.
        return (ReviewListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lay_review_list_item, root, attachToRoot, bindingComponent);
    }

    /**
     * In ReviewItemBinding it stores the review, marks it dirty and requests a rebind, so the
     * views change later in executeBindings rather than during this call.
     */
    public abstract void bindReview(@Nullable Review review);

}
