/*
 * Binds the frag_entry layout to typed fields. inflate builds the view tree and passes it to bind,
 * which finds each child by id, casts it to its widget class and stores it in an immutable
 * EntryBinding. The error_view child is wrapped in its own ErrorViewBinding, so callers reach its
 * inner views through errorView. A missing child stops binding with a NullPointerException, so an
 * instance exists only when all ten children were found.
 */
package draretra.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.galdemex.draretra.R;
import app.errorviews.ErrorViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EntryBinding implements ViewBinding {
  /**
   * Private and final, and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  /**
   * Kept as a plain View because bind applies no cast to it, so a widget of any class with that id
   * is accepted.
   */
  public final View background;

  public final MaterialButton createGoalButton;

  public final LottieAnimationView entryImage;

  public final TextView entryText;

  public final ConstraintLayout entryWrapper;

  /**
   * Holds the nested binding built from the error_view child, not the child view itself.
   */
  public final ErrorViewBinding errorView;

  public final ImageView lightBulb;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without checks
   * and relies on bind to pass only non-null views.
   */
  private EntryBinding(ConstraintLayout rootView, AppBarLayout appBar,
      View background, MaterialButton createGoalButton,
      LottieAnimationView entryImage, TextView entryText,
      ConstraintLayout entryWrapper, ErrorViewBinding errorView,
      ImageView lightBulb, TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.createGoalButton = createGoalButton;
    this.entryImage = entryImage;
    this.entryText = entryText;
    this.entryWrapper = entryWrapper;
    this.errorView = errorView;
    this.lightBulb = lightBulb;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent still supplies layout parameters, while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.frag_entry, parent, false);
    // When this flag is true, parent must be non-null or addView throws a NullPointerException;
    // addView places the view after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EntryBinding bind(View rootView) {
    // Looks up every required child; the first missing one ends in an exception naming its id.
    int id;
    // The labeled block lets each failed lookup skip the constructor call and go straight to the
    // exception code, with id still set to the failed id. Lookups run in field-name order, so if
    // both title and toolbar are absent the message names title.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.create_goal_button;
      MaterialButton createGoalButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createGoalButton == null) {
        break missingId;
      }

      id = R.id.entry_image;
      LottieAnimationView entryImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (entryImage == null) {
        break missingId;
      }

      id = R.id.entry_text;
      TextView entryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entryText == null) {
        break missingId;
      }

      id = R.id.entry_wrapper;
      ConstraintLayout entryWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (entryWrapper == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The included root is handed to ErrorViewBinding.bind at once, before light_bulb and the
      // later ids are looked up.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.light_bulb;
      ImageView lightBulb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lightBulb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new EntryBinding((ConstraintLayout) rootView, appBar, background, createGoalButton,
          entryImage, entryText, entryWrapper, binding_errorView, lightBulb, title, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
