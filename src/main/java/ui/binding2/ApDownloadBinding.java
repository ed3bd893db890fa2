/*
 * Gives typed access to the download layout's button and progress bar. inflate builds the view
 * tree unattached, optionally adds it to the parent, then hands it to bind. bind looks both
 * children up by id and builds the binding only when both are found. Otherwise it throws with the
 * resource name of the first missing view. The fields are final and set only by the private
 * constructor, so every binding passes through bind's checks.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.evroren.storytelui.R;

/**
 * View binding for ap_download, the player's download button with its progress ring. PlayerBinding
 * holds it for the view with id download.
 */
public final class ApDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView downloadButton;

  @NonNull
  public final ProgressBar downloadProgress;

  private ApDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView downloadButton, @NonNull ProgressBar downloadProgress) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.downloadProgress = downloadProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself rather than the parent, which bind
    // needs. Attaching by hand means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ap_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out of this block lands on the error
    // path with the id that failed.
    missingId: {
      id = R.id.download_button;
      AppCompatImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // The button is checked first, so when both views are missing the error names
      // download_button.
      id = R.id.download_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ApDownloadBinding((FrameLayout) rootView, downloadButton, downloadProgress);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
