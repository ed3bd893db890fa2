/*
 * Data binding for one review list row. It fills the 23 view fields of ReviewListItemBinding from
 * 23 mapped slots and, when a Review is set, updates the moderation card, the root tint and the
 * emotion list. bindReview stores the review and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x4. executeBindings snapshots and clears the flags under the lock, then recomputes whenever
 * either bit (mask 0x5) is set. The current user's review gets the user background colour and
 * shows the moderation card only when its content status is "1". Other reviews get the plain
 * background and a hidden card.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.base.database.emotions.Emotion;
import com.galdemex.base.database.reviews.Review;
import com.galdemex.emotions.R;

import java.util.List;

import app.errorviews.EmotionBindingAdapters;
import background.BackgroundBindings;
import background.ColorStates;
import bindingids.BR;
import com.galdemex.base.social.databinding.ExpandableEmotionsBinding;

public class ReviewItemBinding extends ReviewListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    public ReviewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 23 slots: slots 0 to 2 are the tag-mapped root, emotion list and moderation card,
        // and the static map places the other twenty views in slots 3 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (Barrier) bindings[5],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[12],
                (CardView) bindings[2],
                (View) bindings[22],
                (Group) bindings[8],
                (ImageView) bindings[20],
                (ImageView) bindings[16],
                (ImageView) bindings[9],
                (ImageView) bindings[4],
                (ImageView) bindings[13],
                (bindings[3] != null) ? ExpandableEmotionsBinding.bind((View) bindings[3]) : null,
                (RatingBar) bindings[10],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[1],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[14],
                (TextView) bindings[21],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (View) bindings[19],
                (View) bindings[6]);

        // Clears the tags of the three views that were found by tag rather than by ID.
        this.moderationCard.setTag(null);
        this.root.setTag(null);
        this.rvEmotions.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes              = null;
        sViewsWithIds          = new SparseIntArray();
        sViewsWithIds.put(R.id.layExpandable, 3);
        sViewsWithIds.put(R.id.ivPic, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.viewBarrier, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.gpProfileContent, 8);
        sViewsWithIds.put(R.id.ivMore, 9);
        sViewsWithIds.put(R.id.ratingBar, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.ivReaction, 13);
        sViewsWithIds.put(R.id.tvLikesCount, 14);
        sViewsWithIds.put(R.id.commentsField, 15);
        sViewsWithIds.put(R.id.ivComments, 16);
        sViewsWithIds.put(R.id.tvComments, 17);
        sViewsWithIds.put(R.id.tvCommentsCount, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.imageView4, 20);
        sViewsWithIds.put(R.id.tvModeration, 21);
        sViewsWithIds.put(R.id.divider, 22);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the review variable is accepted; the cast throws ClassCastException for a
        // non-Review value, and every other ID returns false.
        if (BR.review == variableId) {
            bindReview((Review) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the invalidate-all bit; it lies inside the 0x5 mask, so the next
            // executeBindings recomputes everything.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void bindReview(@Nullable Review review) {
        this.review = review;
        synchronized (this) {
            // Sets the review bit; notifyPropertyChanged then informs observers of the review
            // property, and requestRebind schedules executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and then clears the flags under the lock, so a bindReview that arrives
            // mid-run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean reviewIsCurrentUser = false;
        List<Emotion> review1EmotionList = null;
        boolean reviewReviewContentStatus1 = false;
        Review review = this.review;
        boolean showModerationCard = false;
        String reviewReviewContentStatus = null;
        int moderationCardAndroidVisibility = 0;
        int rootColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null review leaves reviewIsCurrentUser false and the emotion list null, so the row
            // gets the plain background, a hidden card and a null list.
            if (review != null) {
                // read review.isCurrentUser
                reviewIsCurrentUser = review.isCurrentUser();
                reviewIsCurrentUser = review.isCurrentUser();
                review1EmotionList = review.getEmotionList();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (reviewIsCurrentUser) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Bit 0x40 marks the current-user case and gates the content-status read below; bit
            // 0x20 marks the other case.
            if ((dirtyFlags & 0x5L) != 0) {
                if (reviewIsCurrentUser) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read review.isCurrentUser ? @color/review_background_user : @color/review_background
            rootColor = reviewIsCurrentUser
                    ? ViewDataBinding.getColorFromResource(root, com.galdemex.base.social.R.color.review_background_user)
                    : ViewDataBinding.getColorFromResource(root, com.galdemex.base.social.R.color.review_background);
        }

        // Reads the content status only for the current user's review; for other reviews
        // reviewReviewContentStatus1 stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read "1".equals(review.getReviewContentStatus())
                if (review != null) {
                    reviewReviewContentStatus = review.getReviewContentStatus();
                }
                // Calling equals on the literal keeps a null status from throwing; null simply
                // gives false.
                reviewReviewContentStatus1 = ("1").equals(reviewReviewContentStatus);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // the card shows only for the current user's review with content status "1"
                showModerationCard = reviewIsCurrentUser ? reviewReviewContentStatus1 : false;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (showModerationCard) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Worked case: a current-user review with status "1" gives VISIBLE, while status
                // "2" or null, or another user's review, gives GONE.
                moderationCardAndroidVisibility = showModerationCard ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applies all three results together, and only when the review or invalidate bit was
            // set; a pass with neither bit leaves the views untouched.
            this.moderationCard.setVisibility(moderationCardAndroidVisibility);
            BackgroundBindings.setBackgroundTint(this.root, ColorStates.fromColor(rootColor));
            EmotionBindingAdapters.setEmotions(this.rvEmotions, review1EmotionList);
        }
    }

}
