/*
 * Wraps a single toolbar view so callers reach it as a typed field. getRoot hands back the root
 * already typed as a MotionLayout. bind performs one lookup and one cast, and builds the instance
 * only when both succeed.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.uicomponents.R;
import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;

/**
 * Binds a toolbar. The root must be a MotionLayout containing a GaldemexToolbar with id toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final GaldemexToolbar toolbar;

  private ToolbarBinding(@NonNull MotionLayout rootView, @NonNull GaldemexToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      // With only one lookup, the exception below always names the toolbar id.
      GaldemexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is applied only after the toolbar is found, so a root of another type raises
      // ClassCastException instead of the missing-view exception.
      return new ToolbarBinding((MotionLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
