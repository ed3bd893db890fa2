/*
 * Holds typed references to the views of the fragment_playback_speed layout: the fixed and custom
 * speed buttons, the custom-speed list and group, dividers, titles and the action buttons. inflate
 * builds the view tree from that layout, optionally adds it to a parent, and hands the root to
 * bind. bind searches the tree once for each required id in a fixed order, then either passes
 * every result to the private constructor or throws naming the first id it could not find. All
 * fields are final, so the binding reflects the tree as it was at bind time and never looks views
 * up again.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galdemex.evroren.storytelui.R;
import com.galdemex.evroren.storytelui.common.view.CheckableCircleButton;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * once construction succeeds every field is non-null.
 */
public final class PlaybackSpeedBinding2 implements ViewBinding {
  /**
   * Same object as contentLayout, since bind casts the one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Looked up by R.id.buttonChangeCustomSpeed. The generic lookup result is cast to
   * MaterialTextView at assignment, so the layout must put a MaterialTextView or subclass under
   * that id, or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView changeCustomSpeedText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final View dividerCustomPlaybackSpeed;

  @NonNull
  public final View dividerPlaybackSpeed;

  /**
   * A ConstraintLayout Group has no children of its own; it applies visibility and elevation
   * changes to the views listed for it in the layout.
   */
  @NonNull
  public final Group customSpeedGroup;

  @NonNull
  public final RecyclerView customSpeedList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView contentScrollView;

  /**
   * Bound from R.id.speedButtonCustomSelected, so searching the layout for this field's name finds
   * nothing.
   */
  @NonNull
  public final CheckableCircleButton customSpeedButton;

  @NonNull
  public final CheckableCircleButton speedButtonFive;

  @NonNull
  public final CheckableCircleButton speedButtonFour;

  @NonNull
  public final CheckableCircleButton speedButtonOne;

  @NonNull
  public final CheckableCircleButton speedButtonSix;

  @NonNull
  public final CheckableCircleButton speedButtonThree;

  @NonNull
  public final CheckableCircleButton speedButtonTwo;

  @NonNull
  public final AppCompatTextView customSpeedTitleText;

  @NonNull
  public final MaterialTextView titleText;

  private PlaybackSpeedBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialTextView changeCustomSpeedText,
      @NonNull AppCompatImageView closeButton, @NonNull MaterialButton saveButton,
      @NonNull View dividerCustomPlaybackSpeed, @NonNull View dividerPlaybackSpeed,
      @NonNull Group customSpeedGroup, @NonNull RecyclerView customSpeedList,
      @NonNull ConstraintLayout contentLayout, @NonNull ScrollView contentScrollView,
      @NonNull CheckableCircleButton customSpeedButton,
      @NonNull CheckableCircleButton speedButtonFive,
      @NonNull CheckableCircleButton speedButtonFour,
      @NonNull CheckableCircleButton speedButtonOne,
      @NonNull CheckableCircleButton speedButtonSix,
      @NonNull CheckableCircleButton speedButtonThree,
      @NonNull CheckableCircleButton speedButtonTwo,
      @NonNull AppCompatTextView customSpeedTitleText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.changeCustomSpeedText = changeCustomSpeedText;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.dividerCustomPlaybackSpeed = dividerCustomPlaybackSpeed;
    this.dividerPlaybackSpeed = dividerPlaybackSpeed;
    this.customSpeedGroup = customSpeedGroup;
    this.customSpeedList = customSpeedList;
    this.contentLayout = contentLayout;
    this.contentScrollView = contentScrollView;
    this.customSpeedButton = customSpeedButton;
    this.speedButtonFive = speedButtonFive;
    this.speedButtonFour = speedButtonFour;
    this.speedButtonOne = speedButtonOne;
    this.speedButtonSix = speedButtonSix;
    this.speedButtonThree = speedButtonThree;
    this.speedButtonTwo = speedButtonTwo;
    this.customSpeedTitleText = customSpeedTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackSpeedBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // parameters, and inflate returns the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_playback_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so a missing view throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static PlaybackSpeedBinding2 bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // Each step sets id before searching, so when a break leaves this block, id names the first
    // required view that was not found. Example: if buttonCancel is present but
    // buttonChangeCustomSpeed is absent, the second check breaks and the message names
    // buttonChangeCustomSpeed.
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.buttonChangeCustomSpeed;
      MaterialTextView changeCustomSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (changeCustomSpeedText == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.dividerCustomPlaybackSpeed;
      View dividerCustomPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (dividerCustomPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.dividerPlaybackSpeed;
      View dividerPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (dividerPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.layoutGroupCustomSpeedButtonAndChangeButton;
      Group customSpeedGroup = ViewBindings.findChildViewById(rootView, id);
      if (customSpeedGroup == null) {
        break missingId;
      }

      id = R.id.recyclerViewCustomPlaybackSpeed;
      RecyclerView customSpeedList = ViewBindings.findChildViewById(rootView, id);
      if (customSpeedList == null) {
        break missingId;
      }

      // The root is taken as contentLayout by a cast instead of a search, because the child search
      // never matches the root; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.scrollViewContent;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.speedButtonCustomSelected;
      CheckableCircleButton customSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (customSpeedButton == null) {
        break missingId;
      }

      // The six fixed speed buttons are checked in alphabetical order of id (Five, Four, One, Six,
      // Three, Two). When several are missing, the error therefore names the first in that order,
      // for example speedButtonFive ahead of speedButtonOne.
      id = R.id.speedButtonFive;
      CheckableCircleButton speedButtonFive = ViewBindings.findChildViewById(rootView, id);
      if (speedButtonFive == null) {
        break missingId;
      }

      id = R.id.speedButtonFour;
      CheckableCircleButton speedButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (speedButtonFour == null) {
        break missingId;
      }

      id = R.id.speedButtonOne;
      CheckableCircleButton speedButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (speedButtonOne == null) {
        break missingId;
      }

      id = R.id.speedButtonSix;
      CheckableCircleButton speedButtonSix = ViewBindings.findChildViewById(rootView, id);
      if (speedButtonSix == null) {
        break missingId;
      }

      id = R.id.speedButtonThree;
      CheckableCircleButton speedButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (speedButtonThree == null) {
        break missingId;
      }

      id = R.id.speedButtonTwo;
      CheckableCircleButton speedButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (speedButtonTwo == null) {
        break missingId;
      }

      id = R.id.textViewCustomSpeedTitle;
      AppCompatTextView customSpeedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (customSpeedTitleText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PlaybackSpeedBinding2((ConstraintLayout) rootView, cancelButton,
          changeCustomSpeedText, closeButton, saveButton, dividerCustomPlaybackSpeed,
          dividerPlaybackSpeed, customSpeedGroup, customSpeedList, contentLayout, contentScrollView,
          customSpeedButton, speedButtonFive, speedButtonFour, speedButtonOne, speedButtonSix,
          speedButtonThree, speedButtonTwo, customSpeedTitleText, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message reads "Missing required view with ID:
    // <package>:id/buttonSave" when buttonSave is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
