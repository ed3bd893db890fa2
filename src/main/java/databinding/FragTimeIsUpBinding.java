/*
 * Gives typed access to the views of the time-is-up layout. inflate creates the tree and forwards
 * its root to bind. bind looks up the toolbar, the title and body texts, a container, the
 * call-to-action button and a progress bar one after another, and stops at the first one missing.
 * The root is kept as a plain View behind getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.subscriptions.storytelui.R;

/**
 * Holds typed references to the views of the time-is-up layout (frag_time_is_up).
 */
public final class FragTimeIsUpBinding implements ViewBinding {
  /**
   * The root is kept as a plain View, so bind never casts it and any root type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView descriptionBody;

  @NonNull
  public final LinearLayout calvoRiaContainer;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * The constructor is private, so only bind creates an instance, and only after all six lookups
   * succeed.
   */
  private FragTimeIsUpBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull TextView descriptionTitle, @NonNull TextView descriptionBody,
      @NonNull LinearLayout calvoRiaContainer, @NonNull Button upgradeButton,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.descriptionTitle = descriptionTitle;
    this.descriptionBody = descriptionBody;
    this.calvoRiaContainer = calvoRiaContainer;
    this.upgradeButton = upgradeButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTimeIsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the method return the inflated root itself; attaching is done by hand below, and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.frag_time_is_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID; the first one missing is named in the exception.
   */
  @NonNull
  public static FragTimeIsUpBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are absent; the first failure
    // wins.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.timeIsUpTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.timeIsUpDescription;
      TextView descriptionBody = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBody == null) {
        break missingId;
      }

      // The uspContainer view fills calvoRiaContainer, so field and id names do not match here.
      id = R.id.uspContainer;
      LinearLayout calvoRiaContainer = ViewBindings.findChildViewById(rootView, id);
      if (calvoRiaContainer == null) {
        break missingId;
      }

      // The call_to_action view is stored as upgradeButton.
      id = R.id.call_to_action;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The progress_bar view is stored as loadingView.
      id = R.id.progress_bar;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new FragTimeIsUpBinding(rootView, toolbar, descriptionTitle, descriptionBody,
          calvoRiaContainer, upgradeButton, loadingView);
    }
    // The message carries the resource name of the last id tried, for example one ending in
    // id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
