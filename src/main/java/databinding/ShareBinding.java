/*
 * Gives typed access to the share frame's views: a loading overlay, a logo image, a share image
 * and the container of share views. inflate builds the tree from its layout and calls bind. bind
 * checks the four children in a fixed order and either returns a binding or throws for the first
 * missing id. The FrameLayout root is exposed through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.share.R;

/**
 * Binds the share frame: a loading overlay, and the views that are drawn into the shared image.
 */
public final class ShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingViews;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout shareViews;

  /**
   * The constructor is private, so bind is the only caller and it passes only non-null views.
   */
  private ShareBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingViews,
      @NonNull ImageView logoImage, @NonNull ImageView shareImage,
      @NonNull LinearLayout shareViews) {
    this.rootView = rootView;
    this.loadingViews = loadingViews;
    this.logoImage = logoImage;
    this.shareImage = shareImage;
    this.shareViews = shareViews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes the returned view the FrameLayout root, not the parent. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.frag_share_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The loading views are checked first, so when several views are missing the message names
      // loading_views.
      id = R.id.loading_views;
      FrameLayout loadingViews = ViewBindings.findChildViewById(rootView, id);
      if (loadingViews == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // share_image and logo_image are separate ids, so each ImageView field is resolved on its
      // own.
      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_views;
      LinearLayout shareViews = ViewBindings.findChildViewById(rootView, id);
      if (shareViews == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type throws ClassCastException
      // here.
      return new ShareBinding((FrameLayout) rootView, loadingViews, logoImage, shareImage,
          shareViews);
    }
    // getResourceName yields the package:type/entry name of the id that failed, for example one
    // ending in id/share_views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
