/*
 * Wraps an already-inflated stories section and exposes its children as typed fields. One of those
 * fields is a nested KidsHeaderBinding for the header child. bind checks six ids in order and
 * hands the headerKids view to KidsHeaderBinding.bind. It throws on the first id it cannot find
 * and otherwise wraps the ConstraintLayout root. The class has no inflate method, so the section
 * must be part of a tree built elsewhere.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galdemex.profile.R;

public final class StoriesSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpStories;

  /**
   * A nested binding, not a View; the header's own root is reached through headerKids.getRoot().
   */
  @NonNull
  public final KidsHeaderBinding headerKids;

  @NonNull
  public final ImageView ivStories;

  @NonNull
  public final SwitchMaterial swToggle;

  @NonNull
  public final TextView tvStories;

  @NonNull
  public final View viewStories;

  private StoriesSectionBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpStories,
      @NonNull KidsHeaderBinding headerKids, @NonNull ImageView ivStories,
      @NonNull SwitchMaterial swToggle, @NonNull TextView tvStories, @NonNull View viewStories) {
    this.rootView = rootView;
    this.gpStories = gpStories;
    this.headerKids = headerKids;
    this.ivStories = ivStories;
    this.swToggle = swToggle;
    this.tvStories = tvStories;
    this.viewStories = viewStories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a root that is already inflated, because this class has no inflate method.
   */
  @NonNull
  public static StoriesSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.gpStories;
      Group gpStories = ViewBindings.findChildViewById(rootView, id);
      if (gpStories == null) {
        break missingId;
      }

      id = R.id.headerKids;
      // Only the header container is checked here; its five inner children are checked by
      // KidsHeaderBinding.bind on the next line.
      View headerKids = ViewBindings.findChildViewById(rootView, id);
      if (headerKids == null) {
        break missingId;
      }
      // Runs before ivStories and the other later lookups, so an absent child inside the header
      // throws from the nested bind and names that inner id.
      KidsHeaderBinding binding_headerKids = KidsHeaderBinding.bind(headerKids);

      id = R.id.ivStories;
      ImageView ivStories = ViewBindings.findChildViewById(rootView, id);
      if (ivStories == null) {
        break missingId;
      }

      id = R.id.swToggle;
      SwitchMaterial swToggle = ViewBindings.findChildViewById(rootView, id);
      if (swToggle == null) {
        break missingId;
      }

      id = R.id.tvStories;
      TextView tvStories = ViewBindings.findChildViewById(rootView, id);
      if (tvStories == null) {
        break missingId;
      }

      id = R.id.viewStories;
      View viewStories = ViewBindings.findChildViewById(rootView, id);
      if (viewStories == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root cast needs a ConstraintLayout.
      return new StoriesSectionBinding((ConstraintLayout) rootView, gpStories, binding_headerKids,
          ivStories, swToggle, tvStories, viewStories);
    }
    // id holds the first top-level lookup that failed; for example, with the header bound but
    // tvStories absent, the message names tvStories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
