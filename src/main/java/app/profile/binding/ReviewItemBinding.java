/*
 * Inflates or wraps one profile review item and exposes its children as typed fields. One of those
 * fields is a nested ExpandableEmotionsBinding. inflate builds the tree from lay_profile_review
 * and passes it to bind. bind checks nine ids in order and hands the layExpandable child to
 * ExpandableEmotionsBinding.bind. It throws with the name of the first id it cannot find.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.profile.R;

import com.galdemex.base.social.databinding.ExpandableEmotionsBinding;

public final class ReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * A nested binding built from the R.id.layExpandable view; the field is named expandable, so its
   * children are reached through it instead of through this class.
   */
  @NonNull
  public final ExpandableEmotionsBinding expandable;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final View reviewBottomViews;

  @NonNull
  public final View reviewTopViews;

  /**
   * Typed as RecyclerView, so the child with this id must be a RecyclerView or a subclass; bind
   * throws otherwise.
   */
  @NonNull
  public final RecyclerView rvEmotions;

  @NonNull
  public final TextView tvEmotionCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ExpandableEmotionsBinding expandable, @NonNull RatingBar ratingBar,
      @NonNull View reviewBottomViews, @NonNull View reviewTopViews,
      @NonNull RecyclerView rvEmotions, @NonNull TextView tvEmotionCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.expandable = expandable;
    this.ratingBar = ratingBar;
    this.reviewBottomViews = reviewBottomViews;
    this.reviewTopViews = reviewTopViews;
    this.rvEmotions = rvEmotions;
    this.tvEmotionCount = tvEmotionCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false and adds the view on its own when asked, so bind always gets
   * the item root and not the parent.
   */
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_profile_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Only the container is checked here; a child absent inside it surfaces from the nested bind
      // on the following line.
      id = R.id.layExpandable;
      View layExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layExpandable == null) {
        break missingId;
      }
      // Runs before ratingBar and the other later lookups, so errors inside the expandable layout
      // are reported first and come from the nested binding.
      ExpandableEmotionsBinding expandable = ExpandableEmotionsBinding.bind(layExpandable);

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The resource ids review_bottom_views and review_top_views use underscores, while the
      // fields use camelCase; a search for the field name does not match the layout id.
      id = R.id.review_bottom_views;
      View reviewBottomViews = ViewBindings.findChildViewById(rootView, id);
      if (reviewBottomViews == null) {
        break missingId;
      }

      id = R.id.review_top_views;
      View reviewTopViews = ViewBindings.findChildViewById(rootView, id);
      if (reviewTopViews == null) {
        break missingId;
      }

      id = R.id.rvEmotions;
      RecyclerView rvEmotions = ViewBindings.findChildViewById(rootView, id);
      if (rvEmotions == null) {
        break missingId;
      }

      id = R.id.tvEmotionCount;
      TextView tvEmotionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; the cast needs the inflated root to be a
      // ConstraintLayout.
      return new ReviewItemBinding((ConstraintLayout) rootView, ivCover, expandable, ratingBar,
          reviewBottomViews, reviewTopViews, rvEmotions, tvEmotionCount, tvTime, tvTitle);
    }
    // Reports only the first id that failed, in the order written above, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
