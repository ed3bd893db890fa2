/*
 * Binds a user details form: first and last name inputs with their own error labels, a submit
 * button, a general error label, a profile picture section, two progress bars, a progress group,
 * header text, a toolbar and an overlay. inflate inflates the form detached, optionally attaches
 * it, and calls bind. bind resolves fourteen children by id in a fixed order and wraps the picture
 * section in a ProfilePicBinding. If any child is absent, bind throws a NullPointerException
 * naming the first missing id and no holder is built.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;
import com.galdemex.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final TextView lastNameError;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final ProfilePicBinding profilePicLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar largeProgressBar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final GaldemexToolbar toolbar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View overlay;

  /**
   * Takes fifteen views in a fixed order, and the final call in bind must pass them in exactly
   * this order. Several share a type (five TextViews, two EditTexts, two ProgressBars), so a
   * swapped pair would still compile and bind the wrong view.
   */
  private UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button submitButton,
      @NonNull TextView firstNameError, @NonNull TextView lastNameError,
      @NonNull EditText firstNameInput, @NonNull EditText lastNameInput,
      @NonNull Group progressGroup, @NonNull ProfilePicBinding profilePicLayout,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar largeProgressBar,
      @NonNull TextView headerText, @NonNull TextView subtitleText, @NonNull GaldemexToolbar toolbar,
      @NonNull TextView errorText, @NonNull View overlay) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.firstNameError = firstNameError;
    this.lastNameError = lastNameError;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.progressGroup = progressGroup;
    this.profilePicLayout = profilePicLayout;
    this.progressBar = progressBar;
    this.largeProgressBar = largeProgressBar;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.errorText = errorText;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Each error label is looked up before the name inputs themselves. A layout missing both an
      // error label and its input therefore reports the label.
      id = R.id.errFirstName;
      TextView firstNameError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.errLastName;
      TextView lastNameError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameError == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.groupProgress;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.layProfilePic;
      View layProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePic == null) {
        break missingId;
      }
      // The picture section is wrapped as soon as it is found, ahead of the seven lookups after
      // it. It is therefore built even on a call that later fails.
      ProfilePicBinding binding_layProfilePic = ProfilePicBinding.bind(layProfilePic);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both progressBar and progressBarLarge must exist, and either one missing aborts the bind.
      id = R.id.progressBarLarge;
      ProgressBar largeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (largeProgressBar == null) {
        break missingId;
      }

      // These two ids differ in spelling and case: textView6 feeds headerText and textview2 feeds
      // subtitleText. Renaming either in the layout must be matched here.
      id = R.id.textView6;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GaldemexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, and the root cast requires a
      // ConstraintLayout.
      return new UserInfoBinding((ConstraintLayout) rootView, submitButton, firstNameError,
          lastNameError, firstNameInput, lastNameInput, progressGroup, binding_layProfilePic,
          progressBar, largeProgressBar, headerText, subtitleText, toolbar, errorText, overlay);
    }
    // For example, with etLastName absent, the block breaks after errFirstName, errLastName and
    // etFirstName were found, and the message names etLastName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
