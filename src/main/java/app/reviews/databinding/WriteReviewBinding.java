/*
 * Holds typed references to the views of the write review screen: a ScrollView root with a button,
 * a text input, a progress bar, a rating bar and three text views. bind builds it and fails with
 * the missing view's resource name if any lookup comes back null.
 */
package app.reviews.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.emotions.R;

public final class WriteReviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private WriteReviewBinding(
      @NonNull ScrollView rootView,
      @NonNull Button btnReview,
      @NonNull EditText editText,
      @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar,
      @NonNull TextView textView,
      @NonNull TextView textView2,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.editText = editText;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteReviewBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnReview;
      // Lookups run in a fixed order and stop at the first missing view.
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a ScrollView and throws ClassCastException
      // otherwise.
      return new WriteReviewBinding((ScrollView) rootView, btnReview, editText, progressBar,
          ratingBar, textView, textView2, tvError);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing ratingBar is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
