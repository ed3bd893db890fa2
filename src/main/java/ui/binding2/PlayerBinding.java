/*
 * Collects typed references to the views of the fragment_player layout: the seek bar and
 * precise-seek controls, the transport images, the cover, title and time texts, the media route
 * button and two Compose hosts. inflate builds the tree from that layout, optionally adds it to
 * the given parent, and passes the root to bind. bind looks up each required id in a fixed order,
 * hands the download subtree to ApDownloadBinding.bind and treats the devices layout as optional.
 * It then either builds the binding or throws naming the first missing id.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galdemex.evroren.storytelui.R;
import com.galdemex.evroren.storytelui.player.util.view.SquareLayout;
import com.galdemex.evroren.storytelui.player.util.view.preciseseek.PreciseSeekBar;

/**
 * Two fields differ from the rest: download holds a nested binding rather than a view, and
 * devicesLayout may be null. Every other field is a non-null view found under the root, or the
 * root itself.
 */
public final class PlayerBinding implements ViewBinding {
  /**
   * Same object as contentLayout; bind casts the one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreciseSeekBar audioProgressBar;

  @NonNull
  public final AppCompatImageView bookOptions;

  @NonNull
  public final ProgressBar bufferingIndicator;

  /**
   * Bound from R.id.buttonUndoSeeking.
   */
  @NonNull
  public final MaterialButton undoSeekingButton;

  @NonNull
  public final AppCompatTextView castDeviceName;

  @NonNull
  public final View chaptersClickArea;

  /**
   * Bound from R.id.compose_view. A ComposeView shows nothing until content is set on it, so
   * holding this reference starts no composition.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CardView coverCardView;

  @NonNull
  public final SquareLayout coverLayout;

  /**
   * A nested binding, not a view. bind finds the view with R.id.download, checks that it exists,
   * and passes it to ApDownloadBinding.bind; callers reach that subtree through this object.
   */
  @NonNull
  public final ApDownloadBinding download;

  /**
   * Bound from R.id.finished_book_bg, one of the snake_case ids in this layout, along with
   * finished_book_overlay, compose_view and media_route_button.
   */
  @NonNull
  public final View finishedBookBackground;

  @NonNull
  public final ComposeView finishedBookOverlay;

  @NonNull
  public final AppCompatImageView backwardsImage;

  @NonNull
  public final AppCompatImageView imageViewBookmark;

  @NonNull
  public final AppCompatImageView imageViewChapters;

  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * Typed as plain ImageView, unlike the neighbouring AppCompatImageView fields, so any ImageView
   * subclass under R.id.imageViewCover satisfies the cast.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatImageView forwardsImage;

  @NonNull
  public final AppCompatImageView playPauseImage;

  @NonNull
  public final AppCompatImageView sleepTimerImage;

  /**
   * Bound from R.id.layerFadeOutPlayer.
   */
  @NonNull
  public final View fadeOutLayer;

  @NonNull
  public final ConstraintLayout activeChapterLayout;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final ConstraintLayout chaptersBookmarkButtonsLayout;

  /**
   * The only field that may be null. bind stores whatever the lookup of R.id.layoutDevices returns
   * without checking it, so code using this field must test it for null first.
   */
  @Nullable
  public final ConstraintLayout devicesLayout;

  @NonNull
  public final ConstraintLayout preciseSeekBarLayout;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final View seekingClickView;

  @NonNull
  public final AppCompatTextView bookTitleText;

  @NonNull
  public final AppCompatTextView textViewChapterTitle;

  @NonNull
  public final AppCompatTextView durationLeftText;

  @NonNull
  public final AppCompatTextView infoPullDownText;

  @NonNull
  public final AppCompatTextView textViewNextChapterIn;

  @NonNull
  public final AppCompatTextView playbackSpeedText;

  @NonNull
  public final AppCompatTextView positionText;

  @NonNull
  public final AppCompatTextView preciseSeekTypeText;

  @NonNull
  public final AppCompatTextView totalSeekDurationText;

  /**
   * Bound from R.id.txtSleepTimer and typed as plain TextView, while the other text fields are
   * AppCompatTextView.
   */
  @NonNull
  public final TextView sleepTimerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Several parameters are named differently from the fields they fill: bookOptionsButton into
   * bookOptions, castDeviceNameText into castDeviceName, bookmarkImage into imageViewBookmark,
   * chaptersImage into imageViewChapters, closeImage into imageViewClose, chapterTitleText into
   * textViewChapterTitle, nextChapterInText into textViewNextChapterIn and downloadBinding into
   * download. Only argument order links bind's call to these fields, so reordering either side
   * silently swaps views of the same type.
   */
  private PlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreciseSeekBar audioProgressBar, @NonNull AppCompatImageView bookOptionsButton,
      @NonNull ProgressBar bufferingIndicator, @NonNull MaterialButton undoSeekingButton,
      @NonNull AppCompatTextView castDeviceNameText, @NonNull View chaptersClickArea,
      @NonNull ComposeView composeView, @NonNull CardView coverCardView,
      @NonNull SquareLayout coverLayout, @NonNull ApDownloadBinding downloadBinding,
      @NonNull View finishedBookBackground, @NonNull ComposeView finishedBookOverlay,
      @NonNull AppCompatImageView backwardsImage, @NonNull AppCompatImageView bookmarkImage,
      @NonNull AppCompatImageView chaptersImage, @NonNull AppCompatImageView closeImage,
      @NonNull ImageView coverImage, @NonNull AppCompatImageView forwardsImage,
      @NonNull AppCompatImageView playPauseImage, @NonNull AppCompatImageView sleepTimerImage,
      @NonNull View fadeOutLayer, @NonNull ConstraintLayout activeChapterLayout,
      @NonNull ConstraintLayout appBarLayout,
      @NonNull ConstraintLayout chaptersBookmarkButtonsLayout,
      @Nullable ConstraintLayout devicesLayout, @NonNull ConstraintLayout preciseSeekBarLayout,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull View seekingClickView,
      @NonNull AppCompatTextView bookTitleText, @NonNull AppCompatTextView chapterTitleText,
      @NonNull AppCompatTextView durationLeftText, @NonNull AppCompatTextView infoPullDownText,
      @NonNull AppCompatTextView nextChapterInText, @NonNull AppCompatTextView playbackSpeedText,
      @NonNull AppCompatTextView positionText, @NonNull AppCompatTextView preciseSeekTypeText,
      @NonNull AppCompatTextView totalSeekDurationText, @NonNull TextView sleepTimerText,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.audioProgressBar = audioProgressBar;
    this.bookOptions = bookOptionsButton;
    this.bufferingIndicator = bufferingIndicator;
    this.undoSeekingButton = undoSeekingButton;
    this.castDeviceName = castDeviceNameText;
    this.chaptersClickArea = chaptersClickArea;
    this.composeView = composeView;
    this.coverCardView = coverCardView;
    this.coverLayout = coverLayout;
    this.download = downloadBinding;
    this.finishedBookBackground = finishedBookBackground;
    this.finishedBookOverlay = finishedBookOverlay;
    this.backwardsImage = backwardsImage;
    this.imageViewBookmark = bookmarkImage;
    this.imageViewChapters = chaptersImage;
    this.imageViewClose = closeImage;
    this.coverImage = coverImage;
    this.forwardsImage = forwardsImage;
    this.playPauseImage = playPauseImage;
    this.sleepTimerImage = sleepTimerImage;
    this.fadeOutLayer = fadeOutLayer;
    this.activeChapterLayout = activeChapterLayout;
    this.appBarLayout = appBarLayout;
    this.chaptersBookmarkButtonsLayout = chaptersBookmarkButtonsLayout;
    // The one assignment here with no non-null guarantee.
    this.devicesLayout = devicesLayout;
    this.preciseSeekBarLayout = preciseSeekBarLayout;
    this.mediaRouteButton = mediaRouteButton;
    this.seekingClickView = seekingClickView;
    this.bookTitleText = bookTitleText;
    this.textViewChapterTitle = chapterTitleText;
    this.durationLeftText = durationLeftText;
    this.infoPullDownText = infoPullDownText;
    this.textViewNextChapterIn = nextChapterInText;
    this.playbackSpeedText = playbackSpeedText;
    this.positionText = positionText;
    this.preciseSeekTypeText = preciseSeekTypeText;
    this.totalSeekDurationText = totalSeekDurationText;
    this.sleepTimerText = sleepTimerText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent; bind must
    // receive the root, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // id is set before each required lookup, so a break leaves it holding the first missing
    // required view. Example: if audioProgressBar and bookOptions exist but buffering does not,
    // the third check breaks and the message names buffering.
    missingId: {
      id = R.id.audioProgressBar;
      // findChildViewById searches only the root's descendants and returns null on no match. Its
      // generic result is cast to PreciseSeekBar at this assignment, so a view of another type
      // under this id raises ClassCastException instead of the missing-view error.
      PreciseSeekBar audioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressBar == null) {
        break missingId;
      }

      id = R.id.bookOptions;
      AppCompatImageView bookOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (bookOptionsButton == null) {
        break missingId;
      }

      id = R.id.buffering;
      ProgressBar bufferingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bufferingIndicator == null) {
        break missingId;
      }

      id = R.id.buttonUndoSeeking;
      MaterialButton undoSeekingButton = ViewBindings.findChildViewById(rootView, id);
      if (undoSeekingButton == null) {
        break missingId;
      }

      id = R.id.castDeviceName;
      AppCompatTextView castDeviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (castDeviceNameText == null) {
        break missingId;
      }

      id = R.id.chaptersClickArea;
      View chaptersClickArea = ViewBindings.findChildViewById(rootView, id);
      if (chaptersClickArea == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.coverCardView;
      CardView coverCardView = ViewBindings.findChildViewById(rootView, id);
      if (coverCardView == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      SquareLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.download;
      View downloadBinding = ViewBindings.findChildViewById(rootView, id);
      if (downloadBinding == null) {
        break missingId;
      }
      // Any exception thrown by ApDownloadBinding.bind leaves this method directly instead of
      // through the break, so the missing-view message below never reports failures inside the
      // download subtree.
      ApDownloadBinding binding_downloadBinding = ApDownloadBinding.bind(downloadBinding);

      id = R.id.finished_book_bg;
      View finishedBookBackground = ViewBindings.findChildViewById(rootView, id);
      if (finishedBookBackground == null) {
        break missingId;
      }

      id = R.id.finished_book_overlay;
      ComposeView finishedBookOverlay = ViewBindings.findChildViewById(rootView, id);
      if (finishedBookOverlay == null) {
        break missingId;
      }

      id = R.id.imageViewBackwards;
      AppCompatImageView backwardsImage = ViewBindings.findChildViewById(rootView, id);
      if (backwardsImage == null) {
        break missingId;
      }

      id = R.id.imageViewBookmark;
      AppCompatImageView bookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.imageViewChapters;
      AppCompatImageView chaptersImage = ViewBindings.findChildViewById(rootView, id);
      if (chaptersImage == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.imageViewForwards;
      AppCompatImageView forwardsImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardsImage == null) {
        break missingId;
      }

      id = R.id.imageViewPlayPause;
      AppCompatImageView playPauseImage = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImage == null) {
        break missingId;
      }

      id = R.id.imageViewSleepTimer;
      AppCompatImageView sleepTimerImage = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerImage == null) {
        break missingId;
      }

      id = R.id.layerFadeOutPlayer;
      View fadeOutLayer = ViewBindings.findChildViewById(rootView, id);
      if (fadeOutLayer == null) {
        break missingId;
      }

      id = R.id.layoutActiveChapter;
      ConstraintLayout activeChapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeChapterLayout == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layoutChaptersAndBookmarkButtons;
      ConstraintLayout chaptersBookmarkButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chaptersBookmarkButtonsLayout == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      ConstraintLayout devicesLayout = ViewBindings.findChildViewById(rootView,
          R.id.layoutDevices);

      // The optional devices lookup just above passes R.id.layoutDevices directly and never sets
      // id, so a missing layoutDevices never reaches the error path; id is next reassigned here.
      id = R.id.layoutPreciseSeekBar;
      ConstraintLayout preciseSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (preciseSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.seekingClickView;
      View seekingClickView = ViewBindings.findChildViewById(rootView, id);
      if (seekingClickView == null) {
        break missingId;
      }

      id = R.id.textViewBookTitle;
      AppCompatTextView bookTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleText == null) {
        break missingId;
      }

      id = R.id.textViewChapterTitle;
      AppCompatTextView chapterTitleText = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleText == null) {
        break missingId;
      }

      id = R.id.textViewDurationLeft;
      AppCompatTextView durationLeftText = ViewBindings.findChildViewById(rootView, id);
      if (durationLeftText == null) {
        break missingId;
      }

      id = R.id.textViewInfoPullDown;
      AppCompatTextView infoPullDownText = ViewBindings.findChildViewById(rootView, id);
      if (infoPullDownText == null) {
        break missingId;
      }

      id = R.id.textViewNextChapterIn;
      AppCompatTextView nextChapterInText = ViewBindings.findChildViewById(rootView, id);
      if (nextChapterInText == null) {
        break missingId;
      }

      id = R.id.textViewPlaybackSpeed;
      AppCompatTextView playbackSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedText == null) {
        break missingId;
      }

      id = R.id.textViewPosition;
      AppCompatTextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.textViewPreciseSeekType;
      AppCompatTextView preciseSeekTypeText = ViewBindings.findChildViewById(rootView, id);
      if (preciseSeekTypeText == null) {
        break missingId;
      }

      id = R.id.textViewTotalSeekDuration;
      AppCompatTextView totalSeekDurationText = ViewBindings.findChildViewById(rootView, id);
      if (totalSeekDurationText == null) {
        break missingId;
      }

      // Checked last, so if txtSleepTimer and any textView id are both missing, the error names
      // the textView id.
      id = R.id.txtSleepTimer;
      TextView sleepTimerText = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerText == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ConstraintLayout is detected
      // only once all required children were found. The ClassCastException then ends binding with
      // no missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root is cast again; both casts act on the same object, so getRoot and contentLayout
      // return one instance.
      return new PlayerBinding((ConstraintLayout) rootView, audioProgressBar, bookOptionsButton,
          bufferingIndicator, undoSeekingButton, castDeviceNameText, chaptersClickArea, composeView,
          coverCardView, coverLayout, binding_downloadBinding, finishedBookBackground,
          finishedBookOverlay, backwardsImage, bookmarkImage, chaptersImage, closeImage, coverImage,
          forwardsImage, playPauseImage, sleepTimerImage, fadeOutLayer, activeChapterLayout,
          appBarLayout, chaptersBookmarkButtonsLayout, devicesLayout, preciseSeekBarLayout,
          mediaRouteButton, seekingClickView, bookTitleText, chapterTitleText, durationLeftText,
          infoPullDownText, nextChapterInText, playbackSpeedText, positionText, preciseSeekTypeText,
          totalSeekDurationText, sleepTimerText, contentLayout);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing seekingClickView yields "Missing required view with ID:
    // <package>:id/seekingClickView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
