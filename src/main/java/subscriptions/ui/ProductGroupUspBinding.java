/*
 * Binds one usp item: an icon and a text view under a ConstraintLayout root. inflate creates the
 * view from product_group_usp, optionally adds it to a parent, and passes it to bind, which looks
 * up both children and builds the binding. bind can also be called directly on a view inflated
 * elsewhere.
 */
package subscriptions.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdemex.subscriptions.storytelui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductGroupUspBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView usp;

  private ProductGroupUspBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView usp) {
    this.rootView = rootView;
    this.icon = icon;
    this.usp = usp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there are no parent layout parameters and nothing to attach to.
   */
  @NonNull
  public static ProductGroupUspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGroupUspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself rather than the parent, so it
    // can serve as the binding's root. It is added to parent by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.product_group_usp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGroupUspBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.usp;
      TextView usp = ViewBindings.findChildViewById(rootView, id);
      if (usp == null) {
        break missingId;
      }

      return new ProductGroupUspBinding((ConstraintLayout) rootView, icon, usp);
    }
    // id holds whichever of icon or usp was not found, checking icon first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
