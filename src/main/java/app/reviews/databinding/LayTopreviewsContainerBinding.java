/*
 * Holds typed references to the views of the lay_topreviews_container layout, found by id under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind looks up each
 * required child in turn and either builds the holder or throws, naming the first id it could not
 * find. No state is kept beyond the final view fields.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.emotions.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayTopreviewsContainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final CardView noReviewsCard;

  public final RecyclerView reviewsRecycler;

  public final View showAllTouchInput;

  public final TextView captionText;

  public final TextView titleText;

  /**
   * This is the same object as rootView, because bind casts the root once for each of the two
   * fields.
   */
  public final ConstraintLayout layoutRoot;

  public final TextView showAllText;

  public final TextView writeReviewText;

  private LayTopreviewsContainerBinding(ConstraintLayout rootView,
      ImageView imageView, CardView noReviewsCard,
      RecyclerView reviewsRecycler, View showAllTouchInput,
      TextView captionText, TextView titleText,
      ConstraintLayout layoutRoot, TextView showAllText,
      TextView writeReviewText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.noReviewsCard = noReviewsCard;
    this.reviewsRecycler = reviewsRecycler;
    this.showAllTouchInput = showAllTouchInput;
    this.captionText = captionText;
    this.titleText = titleText;
    this.layoutRoot = layoutRoot;
    this.showAllText = showAllText;
    this.writeReviewText = writeReviewText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayTopreviewsContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so any attaching is done by addView. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lay_topreviews_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayTopreviewsContainerBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view. For
    // example, if rvTopReviews is absent, id is R.id.rvTopReviews when the block is left.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return and falls
    // through to the throw below. The lookup order therefore decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.noReviewsCardView;
      CardView noReviewsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (noReviewsCard == null) {
        break missingId;
      }

      id = R.id.rvTopReviews;
      RecyclerView reviewsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecycler == null) {
        break missingId;
      }

      id = R.id.show_all_reviews_touch_input;
      View showAllTouchInput = ViewBindings.findChildViewById(rootView, id);
      if (showAllTouchInput == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself is the layout root, so it needs no lookup and cannot be missing. rootView
      // must be a ConstraintLayout or this cast throws.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvShowAll;
      TextView showAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showAllText == null) {
        break missingId;
      }

      id = R.id.tvWriteReview;
      TextView writeReviewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeReviewText == null) {
        break missingId;
      }

      return new LayTopreviewsContainerBinding((ConstraintLayout) rootView, imageView, noReviewsCard,
          reviewsRecycler, showAllTouchInput, captionText, titleText, layoutRoot, showAllText,
          writeReviewText);
    }
    // getResourceName gives the package:type/name form of the id, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
