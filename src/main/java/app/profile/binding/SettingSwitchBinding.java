/*
 * Inflates or wraps a settings row with an icon and a Material switch. inflate builds the tree
 * from lay_setting_switch and calls bind. bind checks ivIcon and then swToggle in that order and
 * throws with the first id absent. Otherwise it wraps the ConstraintLayout root.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galdemex.profile.R;

public final class SettingSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as SwitchMaterial, so the view with id swToggle must be that class or a subclass.
   */
  @NonNull
  public final SwitchMaterial swToggle;

  private SettingSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull SwitchMaterial swToggle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.swToggle = swToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when attachToParent is true, so the binding
    // wraps the row root either way.
    View root = inflater.inflate(R.layout.lay_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The same id is used by the stories section layout; each lookup searches only under its own
      // root, so the two rows stay separate.
      id = R.id.swToggle;
      SwitchMaterial swToggle = ViewBindings.findChildViewById(rootView, id);
      if (swToggle == null) {
        break missingId;
      }

      return new SettingSwitchBinding((ConstraintLayout) rootView, ivIcon, swToggle);
    }
    // Reports only the first absent id: ivIcon if both are absent, otherwise swToggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
