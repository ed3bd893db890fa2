/*
 * Holds typed references to the views of the frag_sleep_timer_done layout, whose root is a
 * ScrollView: a close button, a new-timer button, a RecyclerView and two titles. inflate builds
 * the tree and optionally adds it to a parent; bind then checks four required ids in order, takes
 * the root itself by a cast, and either constructs the binding or throws naming the first missing
 * id.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galdemex.evroren.storytelui.R;

public final class QuaroViaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialButton newTimerButton;

  @NonNull
  public final RecyclerView jumpBackOptionsList;

  /**
   * Same object as the root, obtained by casting rather than by searching.
   */
  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView titleListenAgainText;

  private QuaroViaBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView closeButton, @NonNull MaterialButton newTimerButton,
      @NonNull RecyclerView jumpBackOptionsList, @NonNull ScrollView contentScrollView,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView titleListenAgainText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.newTimerButton = newTimerButton;
    this.jumpBackOptionsList = jumpBackOptionsList;
    this.contentScrollView = contentScrollView;
    this.titleText = titleText;
    this.titleListenAgainText = titleListenAgainText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuaroViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's ScrollView root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.frag_sleep_timer_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuaroViaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // Example: if buttonClose and buttonNewTimer exist but recyclerViewJumpBackOptions does not,
    // id holds that third id when the break leaves, and the message names it.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.buttonNewTimer;
      MaterialButton newTimerButton = ViewBindings.findChildViewById(rootView, id);
      if (newTimerButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewJumpBackOptions;
      RecyclerView jumpBackOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (jumpBackOptionsList == null) {
        break missingId;
      }

      // The child search never matches the root, so the root is cast instead; this throws
      // ClassCastException if the layout's root is not a ScrollView.
      ScrollView contentScrollView = (ScrollView) rootView;

      id = R.id.textViewTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textViewTitleListenAgain;
      MaterialTextView titleListenAgainText = ViewBindings.findChildViewById(rootView, id);
      if (titleListenAgainText == null) {
        break missingId;
      }

      return new QuaroViaBinding((ScrollView) rootView, closeButton, newTimerButton,
          jumpBackOptionsList, contentScrollView, titleText, titleListenAgainText);
    }
    // getResourceName gives the package:type/entry form of the first missing id, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
