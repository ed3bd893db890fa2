/*
 * Inflates or wraps a layout whose root is itself a single TextView. rootView and titleView are
 * therefore the same object. bind does no child lookups; it only checks for null and casts.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galdemex.profile.R;

public final class ReviewTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, so setting its text or visibility also changes what getRoot returns.
   */
  @NonNull
  public final TextView titleView;

  private ReviewTitleBinding(@NonNull TextView rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the TextView root is returned, then adds it to parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.review_title_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewTitleBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure path besides the cast,
    // which throws a ClassCastException if the view is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView titleView = (TextView) rootView;

    return new ReviewTitleBinding((TextView) rootView, titleView);
  }
}
