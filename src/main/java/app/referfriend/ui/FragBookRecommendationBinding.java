/*
 * Holds typed references to the views of the frag_book_recommendation layout, whose root is a
 * ScrollView. inflate() creates the layout and hands its root to bind(). bind() finds every
 * required child by id and builds the binding only when all are present; otherwise it throws,
 * naming the first missing id. The nested highLightedBook view is wrapped in its own
 * BookDetailsBinding during that lookup.
 */
package app.referfriend.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.galdemex.subscriptions.referfriend.R;

import ui.binding.BookDetailsBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragBookRecommendationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bookRecommendationTitle;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button exploreButton;

  /**
   * Binding for the included book-details layout, not a raw View; bind() creates it from the child
   * it finds.
   */
  @NonNull
  public final BookDetailsBinding highLightedBook;

  @NonNull
  public final Button listenButton;

  @NonNull
  public final Toolbar toolbar;

  private FragBookRecommendationBinding(@NonNull ScrollView rootView,
      @NonNull TextView bookRecommendationTitle, @NonNull LinearLayout buttonContainer,
      @NonNull Button exploreButton, @NonNull BookDetailsBinding highLightedBook,
      @NonNull Button listenButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bookRecommendationTitle = bookRecommendationTitle;
    this.buttonContainer = buttonContainer;
    this.exploreButton = exploreButton;
    this.highLightedBook = highLightedBook;
    this.listenButton = listenButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBookRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, and it
    // returns the inflated root itself, which bind() needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.frag_book_recommendation, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBookRecommendationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bookRecommendationTitle;
      TextView bookRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.exploreButton;
      Button exploreButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreButton == null) {
        break missingId;
      }

      id = R.id.highLightedBook;
      View highLightedBook = ViewBindings.findChildViewById(rootView, id);
      if (highLightedBook == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining outer views
      // are looked up.
      BookDetailsBinding binding_highLightedBook = BookDetailsBinding.bind(highLightedBook);

      id = R.id.listenButton;
      Button listenButton = ViewBindings.findChildViewById(rootView, id);
      if (listenButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type raises
      // ClassCastException.
      return new FragBookRecommendationBinding((ScrollView) rootView, bookRecommendationTitle,
          buttonContainer, exploreButton, binding_highLightedBook, listenButton, toolbar);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
