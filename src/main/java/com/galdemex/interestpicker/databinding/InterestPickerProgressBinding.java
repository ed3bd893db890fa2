/*
 * Wraps the interest_picker_progress layout, whose only required child is a Lottie animation view.
 * inflate passes the inflated view to bind, which checks that child and builds the binding or
 * throws naming its ID.
 */
package com.galdemex.interestpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.galdemex.interestpicker.R;

/**
 * Holds typed references to the views of the interest picker progress layout.
 */
public final class InterestPickerProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private InterestPickerProgressBinding(@NonNull View rootView, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestPickerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.interest_picker_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID; the first one missing is named in the exception.
   */
  @NonNull
  public static InterestPickerProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field animationView is bound from the ID interestPickerProgressView. The search covers
      // only the root's children, so a root that is not a ViewGroup finds nothing and bind throws.
      id = R.id.interestPickerProgressView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any root type is accepted.
      return new InterestPickerProgressBinding(rootView, animationView);
    }
    // The message carries the resource name of interestPickerProgressView, the only ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
