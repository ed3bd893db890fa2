/*
 * Binds a title bar of a close ImageButton and a title TextView under a ConstraintLayout root,
 * which is also exposed as layout. bind looks up btnClose, casts the root, then looks up tvTitle.
 * It throws with the resource name of whichever id is missing first.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.uicomponents.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the layout id btnClose, so the field name and the id differ.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  private TitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException only if btnClose was found, and before tvTitle is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TitleBarBinding((ConstraintLayout) rootView, closeButton, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
