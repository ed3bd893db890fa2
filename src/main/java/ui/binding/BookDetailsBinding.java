/*
 * Holds typed references to a book details card: title, author, description and rating views, a
 * cover image, a ribbon, a card view, an inner content layout, two Flow helpers and the paired
 * Skeleton views. bind looks up fourteen children by id in declaration order and stops at the
 * first one missing, throwing with its resource name. Otherwise it builds the binding through the
 * private constructor. The root must be a ConstraintLayout, and the same object is stored twice,
 * as rootView and as the public layout field.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.uicomponents.R;
import com.google.android.material.card.MaterialCardView;

public final class BookDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final View authorSkeleton;

  @NonNull
  public final TextView averageRatingText;

  @NonNull
  public final View averageRatingView;

  @NonNull
  public final Flow bookContentBlock;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final View bookCoverSkeleton;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final View bookTitleSkeleton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View ribbon;

  @NonNull
  public final Flow skeletonBlock;

  private BookDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull View authorSkeleton, @NonNull TextView averageRatingText,
      @NonNull View averageRatingView, @NonNull Flow bookContentBlock, @NonNull ImageView bookCover,
      @NonNull View bookCoverSkeleton, @NonNull TextView bookTitle, @NonNull View bookTitleSkeleton,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout content,
      @NonNull TextView description, @NonNull ConstraintLayout layout, @NonNull View ribbon,
      @NonNull Flow skeletonBlock) {
    this.rootView = rootView;
    this.author = author;
    this.authorSkeleton = authorSkeleton;
    this.averageRatingText = averageRatingText;
    this.averageRatingView = averageRatingView;
    this.bookContentBlock = bookContentBlock;
    this.bookCover = bookCover;
    this.bookCoverSkeleton = bookCoverSkeleton;
    this.bookTitle = bookTitle;
    this.bookTitleSkeleton = bookTitleSkeleton;
    this.cardView = cardView;
    this.content = content;
    this.description = description;
    this.layout = layout;
    this.ribbon = ribbon;
    this.skeletonBlock = skeletonBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the error names the earliest.
    // For example, if bookTitle and ribbon are both missing, the message reports bookTitle,
    // checked eighth, rather than ribbon, checked thirteenth.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.authorSkeleton;
      View authorSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (authorSkeleton == null) {
        break missingId;
      }

      id = R.id.averageRatingText;
      TextView averageRatingText = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingText == null) {
        break missingId;
      }

      id = R.id.averageRatingView;
      View averageRatingView = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingView == null) {
        break missingId;
      }

      id = R.id.bookContentBlock;
      Flow bookContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (bookContentBlock == null) {
        break missingId;
      }

      id = R.id.bookCover;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.bookCoverSkeleton;
      View bookCoverSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverSkeleton == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.bookTitleSkeleton;
      View bookTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleSkeleton == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast sits inside the labelled block. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, but only after the twelve earlier lookups have all
      // succeeded; a missing view among those is reported first.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ribbon;
      View ribbon = ViewBindings.findChildViewById(rootView, id);
      if (ribbon == null) {
        break missingId;
      }

      id = R.id.skeletonBlock;
      Flow skeletonBlock = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBlock == null) {
        break missingId;
      }

      // The sixteen arguments are positional. Many share View, TextView, Flow or ConstraintLayout
      // types, so a misordered call would still compile and silently swap fields.
      return new BookDetailsBinding((ConstraintLayout) rootView, author, authorSkeleton,
          averageRatingText, averageRatingView, bookContentBlock, bookCover, bookCoverSkeleton,
          bookTitle, bookTitleSkeleton, cardView, content, description, layout, ribbon,
          skeletonBlock);
    }
    // Resolves the failing id to its resource name so the exception message shows which child is
    // absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
