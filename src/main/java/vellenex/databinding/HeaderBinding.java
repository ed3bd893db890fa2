/*
 * Gives typed access to the nine child views of consumable_details_header: a title, author,
 * narrator and podcast text, their label texts, a book cover and a background view. inflate
 * creates the layout and delegates to bind. bind looks each child up in a fixed order and stops at
 * the first one missing. The root is cast to ConstraintLayout, so another root type fails with
 * ClassCastException after every lookup has succeeded.
 */
package vellenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.uicomponents.bookcover.BookCover;
import com.galdemex.vellenex.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View backgroundColor;

  @NonNull
  public final BookCover bookCover;

  @NonNull
  public final TextView byAuthorLabel;

  @NonNull
  public final TextView byPodcastLabel;

  @NonNull
  public final TextView narrator;

  @NonNull
  public final TextView podcast;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView withNarratorLabel;

  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull View backgroundColor, @NonNull BookCover bookCover, @NonNull TextView byAuthorLabel,
      @NonNull TextView byPodcastLabel, @NonNull TextView narrator, @NonNull TextView podcast,
      @NonNull TextView title, @NonNull TextView withNarratorLabel) {
    this.rootView = rootView;
    this.author = author;
    this.backgroundColor = backgroundColor;
    this.bookCover = bookCover;
    this.byAuthorLabel = byAuthorLabel;
    this.byPodcastLabel = byPodcastLabel;
    this.narrator = narrator;
    this.podcast = podcast;
    this.title = title;
    this.withNarratorLabel = withNarratorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater give the root parent-specific layout params
    // without adding it. The manual addView then needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.consumable_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If several views are missing, only the first in this order is
    // reported. The search covers rootView's descendants only.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.background_color;
      View backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.bookCover;
      BookCover bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.byAuthorLabel;
      TextView byAuthorLabel = ViewBindings.findChildViewById(rootView, id);
      if (byAuthorLabel == null) {
        break missingId;
      }

      id = R.id.byPodcastLabel;
      TextView byPodcastLabel = ViewBindings.findChildViewById(rootView, id);
      if (byPodcastLabel == null) {
        break missingId;
      }

      id = R.id.narrator;
      TextView narrator = ViewBindings.findChildViewById(rootView, id);
      if (narrator == null) {
        break missingId;
      }

      id = R.id.podcast;
      TextView podcast = ViewBindings.findChildViewById(rootView, id);
      if (podcast == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.withNarratorLabel;
      TextView withNarratorLabel = ViewBindings.findChildViewById(rootView, id);
      if (withNarratorLabel == null) {
        break missingId;
      }

      // At this point every reference is non-null, which matches the @NonNull fields.
      return new HeaderBinding((ConstraintLayout) rootView, author, backgroundColor, bookCover,
          byAuthorLabel, byPodcastLabel, narrator, podcast, title, withNarratorLabel);
    }
    // The message names the id left in id by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
