/*
 * Binds a dialog header whose ConstraintLayout root holds a FrameLayout close button, a
 * close-button icon, a separator view and a title. bind casts the root first, then finds the four
 * children by id. It either throws with the name of the first missing id or builds the binding
 * through the private constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.uicomponents.R;

public final class DialogHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of the root, assigned from the cast rather than found by a lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final ImageView closeButtonIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private DialogHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull FrameLayout closeButton,
      @NonNull ImageView closeButtonIcon, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.closeButton = closeButton;
    this.closeButtonIcon = closeButtonIcon;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException at
      // once, before id is ever assigned, and the missing-view exception below is not reached in
      // that case.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.close_button;
      FrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_button_icon;
      ImageView closeButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonIcon == null) {
        break missingId;
      }

      // Lookup order decides what is reported. With separator and title both absent, the message
      // names separator.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogHeaderBinding((ConstraintLayout) rootView, layout, closeButton,
          closeButtonIcon, separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
