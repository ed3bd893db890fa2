/*
 * Wraps the eight views of a book cover item so callers reach the cover image, download progress
 * bar and status badges as typed fields instead of repeated id lookups. The static bind method is
 * the only way to get an instance. It resolves each child by id in a fixed order, then either
 * passes them all to the private constructor or throws an exception naming the first id it could
 * not find. The root is kept as a plain View and never cast, so any view type can serve as the
 * root of this item.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.uicomponents.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class BookCoverItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final LinearProgressIndicator downloadProgressIndicator;

  @NonNull
  public final ImageView downloadedIndicator;

  @NonNull
  public final ImageView finishedListeningIcon;

  @NonNull
  public final ImageView finishedListeningIconBackground;

  @NonNull
  public final ImageView formatPlaceholderIcon;

  @NonNull
  public final ImageView geoRestrictedBadge;

  @NonNull
  public final ImageView lockedBadge;

  private BookCoverItemBinding(@NonNull View rootView, @NonNull ImageView bookCover,
      @NonNull LinearProgressIndicator downloadProgressIndicator,
      @NonNull ImageView downloadedIndicator, @NonNull ImageView finishedListeningIcon,
      @NonNull ImageView finishedListeningIconBackground,
      @NonNull ImageView formatPlaceholderIcon, @NonNull ImageView geoRestrictedBadge,
      @NonNull ImageView lockedBadge) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.downloadProgressIndicator = downloadProgressIndicator;
    this.downloadedIndicator = downloadedIndicator;
    this.finishedListeningIcon = finishedListeningIcon;
    this.finishedListeningIconBackground = finishedListeningIconBackground;
    this.formatPlaceholderIcon = formatPlaceholderIcon;
    this.geoRestrictedBadge = geoRestrictedBadge;
    this.lockedBadge = lockedBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCoverItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id holds exactly the id that came back
    // null. For example, if both lockedBadge and downloaded_indicator are absent, the message
    // names downloaded_indicator, because it is checked third and lockedBadge last.
    missingId: {
      id = R.id.bookCoverImage;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.downloadProgressIndicator;
      LinearProgressIndicator downloadProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressIndicator == null) {
        break missingId;
      }

      id = R.id.downloaded_indicator;
      ImageView downloadedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIndicator == null) {
        break missingId;
      }

      id = R.id.finishedListeningIcon;
      ImageView finishedListeningIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishedListeningIcon == null) {
        break missingId;
      }

      id = R.id.finishedListeningIconBackground;
      ImageView finishedListeningIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (finishedListeningIconBackground == null) {
        break missingId;
      }

      id = R.id.format_placeholder_icon;
      ImageView formatPlaceholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (formatPlaceholderIcon == null) {
        break missingId;
      }

      id = R.id.geoRestrictedBadge;
      ImageView geoRestrictedBadge = ViewBindings.findChildViewById(rootView, id);
      if (geoRestrictedBadge == null) {
        break missingId;
      }

      id = R.id.lockedBadge;
      ImageView lockedBadge = ViewBindings.findChildViewById(rootView, id);
      if (lockedBadge == null) {
        break missingId;
      }

      return new BookCoverItemBinding(rootView, bookCover, downloadProgressIndicator,
          downloadedIndicator, finishedListeningIcon, finishedListeningIconBackground,
          formatPlaceholderIcon, geoRestrictedBadge, lockedBadge);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name for the message. The local variable may share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
