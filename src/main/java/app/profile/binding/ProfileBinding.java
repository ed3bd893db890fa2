/*
 * Holds the views of the profile screen, with inflate and bind as its two entry points. inflate
 * always inflates the profile layout detached, optionally adds it to the parent, and then defers
 * to bind for the lookups. bind checks nine children by id in a fixed order and wraps the kids
 * section in a StoriesSectionBinding. It builds the holder only when every child was found, and
 * otherwise throws with the first missing id. The root is stored twice, privately as rootView and
 * publicly as layout.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;
import com.galdemex.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final StoriesSectionBinding layKids;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final GaldemexToolbar toolbar;

  @NonNull
  public final View overlay;

  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignup,
      @NonNull ConstraintLayout layout, @NonNull Group progressGroup,
      @NonNull ImageView settingsIcon, @NonNull StoriesSectionBinding kidsLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView socialList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull GaldemexToolbar toolbar,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.layout = layout;
    this.progressGroup = progressGroup;
    this.settingsIcon = settingsIcon;
    this.layKids = kidsLayout;
    this.progressBar = progressBar;
    this.rvSocial = socialList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false lets the parent still supply layout params while keeping the
    // attach step separate. This way bind always runs on the new root, not on the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.frag_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSignup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      // layout is the root under a second name. The cast fails with ClassCastException for a root
      // that is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Field names and ids do not always match in this method: gpProgress feeds progressGroup,
      // ivSettings feeds settingsIcon and layKids feeds kidsLayout.
      id = R.id.gpProgress;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.layKids;
      View kidsLayout = ViewBindings.findChildViewById(rootView, id);
      if (kidsLayout == null) {
        break missingId;
      }
      // The kids section view is passed to StoriesSectionBinding.bind before the progress and list
      // lookups. That nested binding is therefore created even on calls that go on to fail.
      StoriesSectionBinding binding_kidsLayout = StoriesSectionBinding.bind(kidsLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSocial;
      RecyclerView socialList = ViewBindings.findChildViewById(rootView, id);
      if (socialList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GaldemexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters, where kidsLayout becomes layKids and
      // socialList becomes rvSocial.
      return new ProfileBinding((ConstraintLayout) rootView, btnSignup, layout, progressGroup, settingsIcon,
          binding_kidsLayout, progressBar, socialList, swipeRefresh, toolbar, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
