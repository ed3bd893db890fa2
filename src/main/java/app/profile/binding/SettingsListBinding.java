/*
 * Binds a settings panel whose root is a NestedScrollView holding a title, a close icon, a divider
 * and a RecyclerView of settings. Both inflate overloads converge on the three-argument one, which
 * always ends in bind. bind resolves the four children in order and throws with the name of the
 * first absent id, so no partly filled binding is ever returned.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final TextView titleText;

  private SettingsListBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull ImageView closeIcon, @NonNull RecyclerView settingsList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.closeIcon = closeIcon;
    this.settingsList = settingsList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root gets no parent layout params and is
   * not attached.
   */
  @NonNull
  public static SettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the return value is always the new root. Attaching, when asked,
    // happens through addView below.
    View root = inflater.inflate(R.layout.frag_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is not looked up. The cast fails with
      // ClassCastException for a root of another type.
      return new SettingsListBinding((NestedScrollView) rootView, divider, closeIcon, settingsList,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
