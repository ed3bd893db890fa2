/*
 * Wraps an already-inflated kids header view and holds its five required children as typed fields.
 * The static bind method is the only way to get an instance, because the constructor is private.
 * bind looks up each child by id under the given root and stops at the first one that is absent.
 * It then throws with that id's resource name. When every child is found, it builds the binding
 * around the root, which must be a ConstraintLayout.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.profile.R;

public final class KidsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKidsPic;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewKidPic;

  /**
   * Private, so callers get instances only through bind, after every field has been checked as
   * non-null.
   */
  private KidsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivKidsPic,
      @NonNull TextView tvHi, @NonNull TextView tvName, @NonNull View viewHeader,
      @NonNull View viewKidPic) {
    this.rootView = rootView;
    this.ivKidsPic = ivKidsPic;
    this.tvHi = tvHi;
    this.tvName = tvName;
    this.viewHeader = viewHeader;
    this.viewKidPic = viewKidPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Attaches to a view tree that already exists, such as the headerKids child that
   * StoriesSectionBinding passes in, so this class offers no inflate path.
   */
  @NonNull
  public static KidsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of the checks decides which id the error reports: with both tvHi and tvName
      // absent, id still holds R.id.tvHi at the break, so only tvHi is named.
      id = R.id.ivKidsPic;
      ImageView ivKidsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivKidsPic == null) {
        break missingId;
      }

      id = R.id.tvHi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewKidPic;
      View viewKidPic = ViewBindings.findChildViewById(rootView, id);
      if (viewKidPic == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new KidsHeaderBinding((ConstraintLayout) rootView, ivKidsPic, tvHi, tvName,
          viewHeader, viewKidPic);
    }
    // Reached only by a break, so id is always the first lookup that returned null, turned into a
    // readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
