/*
 * Gives the full screen player typed handles on the views of the ap_fragment layout. inflate
 * creates the tree and hands it to bind, which looks up twenty-nine required children in a fixed
 * order, delegates the included seek bar frame to ApSeekbarBinding, and passes everything to the
 * private constructor. A binding exists only when every lookup succeeded; otherwise bind throws a
 * NullPointerException naming the first missing id. All fields are final and set once, so holders
 * may keep the binding for the life of the view tree without rechecking for null.
 */
package app.galdemex.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.galdemex.audioplayer.R;
import app.galdemex.audioplayer.ui.widget.AudioSeekBarTouchHelper;
import app.galdemex.audioplayer.ui.widget.LongPressImageButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the full screen player layout: the toolbar, the cover, the seek bar with its labels and
 * seek-to views, and the playback, speed, sleep timer and bookmark controls.
 */
public final class ApFragmentBinding implements ViewBinding {
  /**
   * Root of the layout and of every lookup; exposed through getRoot() and typed as
   * ConstraintLayout because bind casts the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first by bind, so if this id is missing it is the one the error names, whatever else
   * is absent.
   */
  @NonNull
  public final ImageView playbackSpeedIcon;

  @NonNull
  public final ImageView sleepTimerIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton overflowMenu;

  @NonNull
  public final ImageButton playerSettingsButton;

  @NonNull
  public final FrameLayout imageWrapper;

  @NonNull
  public final FrameLayout coverFrame;

  @NonNull
  public final ImageView coverImage;

  /**
   * One of two ProgressBars from distinct ids, book_cover_progress_bar here and progress_bar
   * below; since they share a type, swapping them still compiles, so the id is the only guard.
   */
  @NonNull
  public final ProgressBar bookCoverProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, as is seekToCircleView; callers needing a more specific API must cast it
   * themselves.
   */
  @NonNull
  public final View seekBarCursor;

  @NonNull
  public final TextView textViewPositionCurrent;

  @NonNull
  public final TextView textViewPositionLeft;

  @NonNull
  public final View seekToCircleView;

  @NonNull
  public final ImageView seekToIcon;

  @NonNull
  public final TextView seekToLabel;

  @NonNull
  public final TextView regretScrubbingBackward;

  @NonNull
  public final TextView regretScrubbingForward;

  /**
   * LongPressImageButton is an app widget; the lookup's generic result is cast to it, so a plain
   * ImageButton under btn_rewind would fail with ClassCastException during bind.
   */
  @NonNull
  public final LongPressImageButton btnRewind;

  @NonNull
  public final FloatingActionButton btnPlayPause;

  @NonNull
  public final LongPressImageButton btnForward;

  /**
   * Despite its btn_ id this is a FrameLayout, so callers get only the View and ViewGroup API on
   * it.
   */
  @NonNull
  public final FrameLayout btnPlaybackSpeed;

  @NonNull
  public final TextView textviewPlaybackSpeed;

  @NonNull
  public final ImageButton btnSleepTimer;

  @NonNull
  public final TextView textviewSleepTimerValue;

  @NonNull
  public final ImageButton btnBookmark;

  @NonNull
  public final FrameLayout downloadButtonLayout;

  /**
   * A nested binding rather than a view: seekBar.getRoot() is the included frame and
   * seekBar.seekBar the AudioSeekBar inside it.
   */
  @NonNull
  public final ApSeekbarBinding seekBar;

  /** The touch layer over the seek bar (id seek_bar_touch). */
  @NonNull
  public final AudioSeekBarTouchHelper audioSeekBarView;

  /**
   * Private so bind is the only way to get an instance; many adjacent parameters share a type, so
   * a reordered argument would still compile and bind the wrong view.
   */
  private ApFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playbackSpeedIcon,
      @NonNull ImageView sleepTimerIcon,
      @NonNull Toolbar toolbar,
      @NonNull ImageButton overflowMenu,
      @NonNull ImageButton playerSettingsButton,
      @NonNull FrameLayout imageWrapper,
      @NonNull FrameLayout coverFrame,
      @NonNull ImageView coverImage,
      @NonNull ProgressBar bookCoverProgressBar,
      @NonNull ProgressBar progressBar,
      @NonNull View seekBarCursor,
      @NonNull TextView textViewPositionCurrent,
      @NonNull TextView textViewPositionLeft,
      @NonNull View seekToCircleView,
      @NonNull ImageView seekToIcon,
      @NonNull TextView seekToLabel,
      @NonNull TextView regretScrubbingBackward,
      @NonNull TextView regretScrubbingForward,
      @NonNull LongPressImageButton btnRewind,
      @NonNull FloatingActionButton btnPlayPause,
      @NonNull LongPressImageButton btnForward,
      @NonNull FrameLayout btnPlaybackSpeed,
      @NonNull TextView textviewPlaybackSpeed,
      @NonNull ImageButton btnSleepTimer,
      @NonNull TextView textviewSleepTimerValue,
      @NonNull ImageButton btnBookmark,
      @NonNull FrameLayout downloadButtonLayout,
      @NonNull ApSeekbarBinding seekBar,
      @NonNull AudioSeekBarTouchHelper audioSeekBarView) {
    this.rootView = rootView;
    this.playbackSpeedIcon = playbackSpeedIcon;
    this.sleepTimerIcon = sleepTimerIcon;
    this.toolbar = toolbar;
    this.overflowMenu = overflowMenu;
    this.playerSettingsButton = playerSettingsButton;
    this.imageWrapper = imageWrapper;
    this.coverFrame = coverFrame;
    this.coverImage = coverImage;
    this.bookCoverProgressBar = bookCoverProgressBar;
    this.progressBar = progressBar;
    this.seekBarCursor = seekBarCursor;
    this.textViewPositionCurrent = textViewPositionCurrent;
    this.textViewPositionLeft = textViewPositionLeft;
    this.seekToCircleView = seekToCircleView;
    this.seekToIcon = seekToIcon;
    this.seekToLabel = seekToLabel;
    this.regretScrubbingBackward = regretScrubbingBackward;
    this.regretScrubbingForward = regretScrubbingForward;
    this.btnRewind = btnRewind;
    this.btnPlayPause = btnPlayPause;
    this.btnForward = btnForward;
    this.btnPlaybackSpeed = btnPlaybackSpeed;
    this.textviewPlaybackSpeed = textviewPlaybackSpeed;
    this.btnSleepTimer = btnSleepTimer;
    this.textviewSleepTimerValue = textviewSleepTimerValue;
    this.btnBookmark = btnBookmark;
    this.downloadButtonLayout = downloadButtonLayout;
    this.seekBar = seekBar;
    this.audioSeekBarView = audioSeekBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params, then attaches by hand when
    // asked and a parent exists; with a null parent the flag is ignored and the root stays
    // detached.
    View root = inflater.inflate(R.layout.ap_fragment, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the field order. For example, if cover_image and btn_bookmark are both
    // absent, the break happens at cover_image and the error names it, since later lookups never
    // run.
    missingId: {
      id = R.id.playback_speed_icon;
      ImageView playbackSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedIcon == null) {
        break missingId;
      }

      id = R.id.sleep_timer_icon;
      ImageView sleepTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.overflow_menu;
      ImageButton overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.player_settings_button;
      ImageButton playerSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsButton == null) {
        break missingId;
      }

      id = R.id.image_wrapper;
      FrameLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.cover_frame;
      FrameLayout coverFrame = ViewBindings.findChildViewById(rootView, id);
      if (coverFrame == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.book_cover_progress_bar;
      ProgressBar bookCoverProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_cursor;
      View seekBarCursor = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCursor == null) {
        break missingId;
      }

      id = R.id.textViewPositionCurrent;
      TextView textViewPositionCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPositionCurrent == null) {
        break missingId;
      }

      id = R.id.textViewPositionLeft;
      TextView textViewPositionLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewPositionLeft == null) {
        break missingId;
      }

      id = R.id.seek_to_circle_view;
      View seekToCircleView = ViewBindings.findChildViewById(rootView, id);
      if (seekToCircleView == null) {
        break missingId;
      }

      id = R.id.seek_to_icon;
      ImageView seekToIcon = ViewBindings.findChildViewById(rootView, id);
      if (seekToIcon == null) {
        break missingId;
      }

      id = R.id.seek_to_label;
      TextView seekToLabel = ViewBindings.findChildViewById(rootView, id);
      if (seekToLabel == null) {
        break missingId;
      }

      id = R.id.regret_scrubbing_backward;
      TextView regretScrubbingBackward = ViewBindings.findChildViewById(rootView, id);
      if (regretScrubbingBackward == null) {
        break missingId;
      }

      id = R.id.regret_scrubbing_forward;
      TextView regretScrubbingForward = ViewBindings.findChildViewById(rootView, id);
      if (regretScrubbingForward == null) {
        break missingId;
      }

      id = R.id.btn_rewind;
      LongPressImageButton btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      FloatingActionButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      LongPressImageButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_playback_speed;
      FrameLayout btnPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.textview_playback_speed;
      TextView textviewPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.btn_sleep_timer;
      ImageButton btnSleepTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepTimer == null) {
        break missingId;
      }

      id = R.id.textview_sleep_timer_value;
      TextView textviewSleepTimerValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewSleepTimerValue == null) {
        break missingId;
      }

      id = R.id.btn_bookmark;
      ImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.download_button_layout;
      FrameLayout downloadButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadButtonLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // Found as a plain View because it is the root of the included seek bar layout; the same id
      // is reused for the AudioSeekBar inside it, which ApSeekbarBinding.bind then finds below
      // this frame.
      View seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
        break missingId;
      }
      // Runs before the seek_bar_touch check; if the inner bar is missing, the
      // NullPointerException comes from ApSeekbarBinding and names seek_bar.
      ApSeekbarBinding seekBar = ApSeekbarBinding.bind(seekBarView);

      // Looked up from the fragment root, so it is found anywhere below it, including inside the
      // seek bar include.
      id = R.id.seek_bar_touch;
      AudioSeekBarTouchHelper audioSeekBarView = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBarView == null) {
        break missingId;
      }

      // Every local here is non-null because any null lookup broke out above; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ApFragmentBinding((ConstraintLayout) rootView, playbackSpeedIcon, sleepTimerIcon, toolbar, overflowMenu, playerSettingsButton, imageWrapper, coverFrame, coverImage, bookCoverProgressBar, progressBar, seekBarCursor, textViewPositionCurrent, textViewPositionLeft, seekToCircleView, seekToIcon, seekToLabel, regretScrubbingBackward, regretScrubbingForward, btnRewind, btnPlayPause, btnForward, btnPlaybackSpeed, textviewPlaybackSpeed, btnSleepTimer, textviewSleepTimerValue, btnBookmark, downloadButtonLayout, seekBar, audioSeekBarView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
