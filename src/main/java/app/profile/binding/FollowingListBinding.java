/*
 * Binds the views of a following list screen, which differs from the followers variant by also
 * requiring a SwipeRefreshLayout. bind resolves six child ids in order, wraps the error and
 * empty-state views in nested bindings, and hands everything to the private constructor, with the
 * root doubling as container. Any absent child aborts with a NullPointerException naming that id.
 * A layout edit that removes or renames one of these ids therefore breaks every caller at bind
 * time rather than later.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.errorviews.ErrorViewBinding;
import app.errorviews.NoItemViewBinding;

import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;
import com.galdemex.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FollowingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorViewBinding errorField;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GaldemexToolbar toolbar;

  @NonNull
  public final NoItemViewBinding noFollowingField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFollowingList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameter names differ from field names (errorLayout becomes errorField, emptyLayout becomes
   * noFollowingField). The argument order here must match the constructor call at the end of bind.
   */
  private FollowingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorViewBinding errorLayout, @NonNull ConstraintLayout container,
      @NonNull GaldemexToolbar toolbar, @NonNull NoItemViewBinding emptyLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView followingList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.errorField = errorLayout;
    this.container = container;
    this.toolbar = toolbar;
    this.noFollowingField = emptyLayout;
    this.progressBar = progressBar;
    this.rvFollowingList = followingList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorField;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // ErrorViewBinding.bind receives the found child rather than rootView.
      ErrorViewBinding binding_errorLayout = ErrorViewBinding.bind(errorLayout);

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.followingToolbar;
      GaldemexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.noFollowingField;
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

      id = R.id.rvFollowingList;
      RecyclerView followingList = ViewBindings.findChildViewById(rootView, id);
      if (followingList == null) {
        break missingId;
      }

      // The swipe container is looked up last. When several ids are missing, this one is reported
      // only if all earlier lookups succeeded.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FollowingListBinding((ConstraintLayout) rootView, binding_errorLayout, container,
          toolbar, binding_emptyLayout, progressBar, followingList, swipeRefresh);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
