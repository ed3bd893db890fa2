/*
 * Gives typed access to the main layout's views: the bottom navigation and its elevation view, two
 * compose hosts, two fragment containers, the bottom view group and the offline text. inflate
 * creates the tree and hands it to bind. bind checks the eight children in a fixed order and
 * returns a binding or throws, naming the first missing id. A one-argument inflate covers the case
 * with no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import grit.storytel.app.R;

/**
 * Binds the main activity's layout: the nav host, the offline banner, the bottom group with the
 * mini player and bottom navigation, and the compose bottom sheet container.
 */
public final class MainLayoutBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts it before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * This is typed as a plain View, so any view type with that id is accepted.
   */
  @NonNull
  public final View bottomNavigationElevation;

  @NonNull
  public final ComposeView bottomNavigationViewDS;

  @NonNull
  public final FragmentContainerView bottomPlayerView;

  @NonNull
  public final LinearLayout bottomViewGroup;

  @NonNull
  public final ComposeView composeBottomSheetContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView textViewGaldemexIsOffline;

  /**
   * The constructor is private and is reached only from bind, after every lookup has returned
   * non-null.
   */
  private MainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull View bottomNavigationElevation,
      @NonNull ComposeView bottomNavigationViewDS, @NonNull FragmentContainerView bottomPlayerView, @NonNull LinearLayout bottomViewGroup,
      @NonNull ComposeView composeBottomSheetContainer,
      @NonNull FragmentContainerView navHostFragment, @NonNull TextView textViewGaldemexIsOffline) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationElevation = bottomNavigationElevation;
    this.bottomNavigationViewDS = bottomNavigationViewDS;
    this.bottomPlayerView = bottomPlayerView;
    this.bottomViewGroup = bottomViewGroup;
    this.composeBottomSheetContainer = composeBottomSheetContainer;
    this.navHostFragment = navHostFragment;
    this.textViewGaldemexIsOffline = textViewGaldemexIsOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attachment; the false flag keeps the three-argument
    // method away from parent.addView, so a null parent is allowed here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned view is the layout root rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup and read after the block, so a break reports exactly the
    // view that failed; for example, a tree missing only the bottom player view produces a message
    // ending in id/bottomPlayerView.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottomNavigationElevation;
      View bottomNavigationElevation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationElevation == null) {
        break missingId;
      }

      id = R.id.bottomNavigationViewDS;
      // Both ComposeView fields must be found by their own ids, even though their types match.
      ComposeView bottomNavigationViewDS = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewDS == null) {
        break missingId;
      }

      id = R.id.bottomPlayerView;
      FragmentContainerView bottomPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayerView == null) {
        break missingId;
      }

      id = R.id.bottomViewGroup;
      LinearLayout bottomViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewGroup == null) {
        break missingId;
      }

      id = R.id.composeBottomSheetContainer;
      ComposeView composeBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeBottomSheetContainer == null) {
        break missingId;
      }

      // The nav_host_fragment id fills navHostFragment.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.textViewGaldemexIsOffline;
      TextView textViewGaldemexIsOffline = ViewBindings.findChildViewById(rootView, id);
      if (textViewGaldemexIsOffline == null) {
        break missingId;
      }

      // The cast ties the layout root to LinearLayout; a different root type throws
      // ClassCastException here.
      return new MainLayoutBinding((LinearLayout) rootView, bottomNavigation,
          bottomNavigationElevation, bottomNavigationViewDS, bottomPlayerView,
          bottomViewGroup, composeBottomSheetContainer, navHostFragment, textViewGaldemexIsOffline);
    }
    // Only this path reaches getResourceName, and only with the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
