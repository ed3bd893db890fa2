/*
 * Holds typed references to every view of one book list item. It builds them either by inflating
 * the item layout or by wrapping a root that was already inflated. Both inflate paths end in bind,
 * which looks up each required child by ID in a fixed order and passes them all to the private
 * constructor. Because any missing view aborts with an exception, every public field is non-null
 * once an instance exists. An instance keeps no state beyond these final references.
 */
package app.explore.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.explore.utils.R;
import com.galdemex.base.uicomponents.bookcover.BookCover;
import com.galdemex.base.uicomponents.buttons.follow_button.FollowButtonMini;

/**
 * A view binding class for the layout resource {@code lay_booklist_item.xml}.
 */
public final class BooklistItemBinding implements ViewBinding {
  /**
   * The inflated root itself: bind casts it rather than looking it up, and it is exposed only
   * through getRoot.
   */
  private final RelativeLayout rootView;

  public final BookCover bookCover;

  public final ImageButton buttonZalvarex;

  public final ComposeView composeLayout;

  public final FollowButtonMini followButton;

  public final Guideline guideline;

  public final Flow itemInformation;

  public final TextView tvAuthor;

  public final TextView tvComing;

  public final TextView tvFormat;

  public final TextView tvLanguage;

  public final TextView tvNarrator;

  public final TextView tvOfflineSize;

  public final TextView tvTitle;

  public final ConstraintLayout viewSystemLayout;

  private BooklistItemBinding(RelativeLayout rootView, BookCover bookCover,
      ImageButton buttonZalvarex, ComposeView composeLayout,
      FollowButtonMini followButton, Guideline guideline,
      Flow itemInformation, TextView tvAuthor, TextView tvComing,
      TextView tvFormat, TextView tvLanguage, TextView tvNarrator,
      TextView tvOfflineSize, TextView tvTitle,
      ConstraintLayout viewSystemLayout) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.buttonZalvarex = buttonZalvarex;
    this.composeLayout = composeLayout;
    this.followButton = followButton;
    this.guideline = guideline;
    this.itemInformation = itemInformation;
    this.tvAuthor = tvAuthor;
    this.tvComing = tvComing;
    this.tvFormat = tvFormat;
    this.tvLanguage = tvLanguage;
    this.tvNarrator = tvNarrator;
    this.tvOfflineSize = tvOfflineSize;
    this.tvTitle = tvTitle;
    this.viewSystemLayout = viewSystemLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout parameters from a container and is never
   * attached.
   */
  public static BooklistItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BooklistItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent; a parent, if given,
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.lay_booklist_item, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a root inflated elsewhere; the root must be a RelativeLayout or the cast at
   * construction throws ClassCastException.
   */
  public static BooklistItemBinding bind(View rootView) {
    int id;
    // Each step stores the ID before the lookup, so a break leaves id naming exactly the view that
    // was not found. Only the first missing view in this order is reported, and the lookups after
    // it are skipped.
    missingId: {
      id = R.id.bookCover;
      // The lookup's return type is taken from the variable, so a view of the wrong class under
      // this ID fails with ClassCastException rather than the missing-ID error.
      BookCover bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.buttonZalvarex;
      ImageButton buttonZalvarex = ViewBindings.findChildViewById(rootView, id);
      if (buttonZalvarex == null) {
        break missingId;
      }

      id = R.id.composeLayout;
      ComposeView composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }

      id = R.id.followButton;
      FollowButtonMini followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The layout ID item_information differs in form from the field itemInformation, so renaming
      // either one must keep this lookup in step.
      id = R.id.item_information;
      Flow itemInformation = ViewBindings.findChildViewById(rootView, id);
      if (itemInformation == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvComing;
      TextView tvComing = ViewBindings.findChildViewById(rootView, id);
      if (tvComing == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvNarrator;
      TextView tvNarrator = ViewBindings.findChildViewById(rootView, id);
      if (tvNarrator == null) {
        break missingId;
      }

      id = R.id.tvOfflineSize;
      TextView tvOfflineSize = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSystemLayout;
      ConstraintLayout viewSystemLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new BooklistItemBinding((RelativeLayout) rootView, bookCover, buttonZalvarex,
          composeLayout, followButton, guideline, itemInformation, tvAuthor, tvComing, tvFormat,
          tvLanguage, tvNarrator, tvOfflineSize, tvTitle, viewSystemLayout);
    }
    // Runs only after a break, and turns the numeric ID into its resource name for the message.
    // The local variable may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
