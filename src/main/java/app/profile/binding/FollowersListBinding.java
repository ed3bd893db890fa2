/*
 * Binds the views of a followers list screen. bind takes the inflated root, resolves each required
 * child by id in a fixed order, and returns an immutable holder, or throws naming the first id it
 * could not find. The error area and the empty state are each wrapped in their own nested binding,
 * so callers reach their inner views through errorField and noFollowersView rather than as plain
 * views. No inflate method is offered, so the caller inflates the layout and then calls bind.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.errorviews.ErrorViewBinding;
import app.errorviews.NoItemViewBinding;

import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;
import com.galdemex.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FollowersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorViewBinding errorField;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GaldemexToolbar toolbar;

  @NonNull
  public final NoItemViewBinding noFollowersView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFollowersList;

  private FollowersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorViewBinding errorLayout, @NonNull ConstraintLayout container,
      @NonNull GaldemexToolbar toolbar, @NonNull NoItemViewBinding emptyLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView followersList) {
    this.rootView = rootView;
    this.errorField = errorLayout;
    this.container = container;
    this.toolbar = toolbar;
    this.noFollowersView = emptyLayout;
    this.progressBar = progressBar;
    this.rvFollowersList = followersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowersListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorField;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error area is wrapped as soon as it is found, before the remaining lookups run. The
      // nested binding is therefore built even on a call that later fails on a missing sibling.
      ErrorViewBinding binding_errorLayout = ErrorViewBinding.bind(errorLayout);

      // container is the same object as the root, and the cast requires the root to be a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.followersListToolbar;
      GaldemexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.noFollowersView;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      NoItemViewBinding binding_emptyLayout = NoItemViewBinding.bind(emptyLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFollowersList;
      RecyclerView followersList = ViewBindings.findChildViewById(rootView, id);
      if (followersList == null) {
        break missingId;
      }

      return new FollowersListBinding((ConstraintLayout) rootView, binding_errorLayout, container,
          toolbar, binding_emptyLayout, progressBar, followersList);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
