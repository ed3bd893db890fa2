/*
 * Wraps an inflated frag_audio_and_epub view tree in typed fields for its toolbar, read button,
 * download progress views, two fragment containers and spinner. inflate creates the tree and hands
 * it to bind. bind looks up each child by ID in a fixed order and builds the binding only when all
 * eight are found; otherwise it throws, naming the first missing ID. The constructor is private,
 * so every instance has passed that check.
 */
package com.galdemex.evroren.storytelui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.galdemex.evroren.storytelui.R;

/**
 * Typed handles to the views of frag_audio_and_epub. Instances come only from inflate or bind, and
 * bind guarantees every field is non-null.
 */
public final class FragAudioAndEpubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar audioAndEpubToolbar;

  @NonNull
  public final ExtendedFloatingActionButton buttonRead;

  @NonNull
  public final LinearLayout downloadProgressContainer;

  /**
   * Bound from the ID progress_bar_epub_download, not from an ID that matches the field name.
   */
  @NonNull
  public final LinearProgressIndicator epubProgressBar;

  /**
   * Bound from the ID progress_label_epub_download.
   */
  @NonNull
  public final TextView epubText;

  @NonNull
  public final FragmentContainerView fragmentContainerViewAudio;

  @NonNull
  public final FragmentContainerView fragmentContainerViewEpub;

  @NonNull
  public final ProgressBar progressBar;

  private FragAudioAndEpubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar audioAndEpubToolbar, @NonNull ExtendedFloatingActionButton buttonRead,
      @NonNull LinearLayout downloadProgressContainer,
      @NonNull LinearProgressIndicator epubProgressBar, @NonNull TextView epubText,
      @NonNull FragmentContainerView fragmentContainerViewAudio,
      @NonNull FragmentContainerView fragmentContainerViewEpub, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.audioAndEpubToolbar = audioAndEpubToolbar;
    this.buttonRead = buttonRead;
    this.downloadProgressContainer = downloadProgressContainer;
    this.epubProgressBar = epubProgressBar;
    this.epubText = epubText;
    this.fragmentContainerViewAudio = fragmentContainerViewAudio;
    this.fragmentContainerViewEpub = fragmentContainerViewEpub;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAudioAndEpubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards. So attachToParent true needs a
    // non-null parent, and the binding's root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.frag_audio_and_epub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAudioAndEpubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.audio_and_epub_toolbar;
      // findChildViewById searches only below the root: the root itself is never matched, and the
      // first match among its children, in child order, wins.
      Toolbar audioAndEpubToolbar = ViewBindings.findChildViewById(rootView, id);
      if (audioAndEpubToolbar == null) {
        break missingId;
      }

      id = R.id.buttonRead;
      ExtendedFloatingActionButton buttonRead = ViewBindings.findChildViewById(rootView, id);
      if (buttonRead == null) {
        break missingId;
      }

      id = R.id.download_progress_container;
      LinearLayout downloadProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_epub_download;
      LinearProgressIndicator epubProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (epubProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_label_epub_download;
      TextView epubText = ViewBindings.findChildViewById(rootView, id);
      if (epubText == null) {
        break missingId;
      }

      id = R.id.fragment_container_view_audio;
      FragmentContainerView fragmentContainerViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewAudio == null) {
        break missingId;
      }

      id = R.id.fragment_container_view_epub;
      FragmentContainerView fragmentContainerViewEpub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewEpub == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A view tree whose root is another type fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new FragAudioAndEpubBinding((ConstraintLayout) rootView, audioAndEpubToolbar,
          buttonRead, downloadProgressContainer, epubProgressBar, epubText,
          fragmentContainerViewAudio, fragmentContainerViewEpub, progressBar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // missing toolbar is reported by a name ending in id/audio_and_epub_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
