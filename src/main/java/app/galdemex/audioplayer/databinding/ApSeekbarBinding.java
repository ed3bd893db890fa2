/*
 * Wraps the included seek bar frame: bind takes that frame as root and finds the AudioSeekBar
 * among its children, so callers reach the bar as seekBar and the frame as getRoot().
 */
package app.galdemex.audioplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.galdemex.audioplayer.R;
import app.galdemex.audioplayer.ui.widget.AudioSeekBar;

/**
 * Binds the player's seek bar layout: a frame holding the audio seek bar.
 */
public final class ApSeekbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioSeekBar seekBar;

  private ApSeekbarBinding(@NonNull FrameLayout rootView, @NonNull AudioSeekBar seekBar) {
    this.rootView = rootView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApSeekbarBinding bind(@NonNull View rootView) {
    // ApFragmentBinding passes the frame it found under this same id; findChildViewById searches
    // only below the given root, so here it skips the frame and returns the inner bar.
    int id = R.id.seek_bar;
    AudioSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
    if (seekBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ApSeekbarBinding((FrameLayout) rootView, seekBar);
  }
}
