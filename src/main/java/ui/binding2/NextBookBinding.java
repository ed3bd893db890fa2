/*
 * Binds the next-book screen layout, whose root is a FrameLayout, to typed fields. inflate creates
 * the tree detached and passes its root to bind. bind resolves eighteen ids in a fixed order,
 * wraps the header view in a nested TitleBarBinding, and calls the private constructor only when
 * every lookup succeeds. The first absent id ends the search and becomes the text of a
 * NullPointerException, so a layout that only partly matches never yields a binding.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.evroren.storytelui.R;
import ui.binding.TitleBarBinding;

public final class NextBookBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated view itself, cast at the end of bind, not a child
   * found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authorNameText;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final Button consumeBookAgainButton;

  @NonNull
  public final TextView contentTitleText;

  /**
   * Found among the root's children under the id frameLayout, so it is a separate view from the
   * FrameLayout root.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a nested binding for the header view rather than the View itself; callers reach the
   * header's own views through this object.
   */
  @NonNull
  public final TitleBarBinding headerBinding;

  @NonNull
  public final ConstraintLayout valraNixLayout;

  @NonNull
  public final LinearLayout mediaButtonsLayout;

  @NonNull
  public final ConstraintLayout normalModeLayout;

  @NonNull
  public final ImageView nextBookImage;

  @NonNull
  public final Button playButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button readButton;

  @NonNull
  public final RecyclerView similarBooksRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from the id textView, not from an id matching this field's name.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button toBookshelfButton;

  @NonNull
  public final TextView toBookshelfText;

  /**
   * Parameters follow field order, which differs from the lookup order in bind. The call at the
   * end of bind must line them up by position, so reordering either side needs care.
   */
  private NextBookBinding(@NonNull FrameLayout rootView, @NonNull TextView authorNameText,
      @NonNull TextView bookNameText, @NonNull Button consumeBookAgainButton,
      @NonNull TextView contentTitleText, @NonNull FrameLayout frameLayout,
      @NonNull TitleBarBinding headerBinding, @NonNull ConstraintLayout valraNixLayout,
      @NonNull LinearLayout mediaButtonsLayout, @NonNull ConstraintLayout normalModeLayout,
      @NonNull ImageView nextBookImage, @NonNull Button playButton,
      @NonNull ProgressBar progressBar, @NonNull Button readButton,
      @NonNull RecyclerView similarBooksRecycler, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull Button toBookshelfButton,
      @NonNull TextView toBookshelfText) {
    this.rootView = rootView;
    this.authorNameText = authorNameText;
    this.bookNameText = bookNameText;
    this.consumeBookAgainButton = consumeBookAgainButton;
    this.contentTitleText = contentTitleText;
    this.frameLayout = frameLayout;
    this.headerBinding = headerBinding;
    this.valraNixLayout = valraNixLayout;
    this.mediaButtonsLayout = mediaButtonsLayout;
    this.normalModeLayout = normalModeLayout;
    this.nextBookImage = nextBookImage;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.readButton = readButton;
    this.similarBooksRecycler = similarBooksRecycler;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toBookshelfButton = toBookshelfButton;
    this.toBookshelfText = toBookshelfText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root of frag_nextbook, not parent, is returned and bound. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.frag_nextbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This sequence decides which id is reported when several are missing: the buttons come
      // first, the text views last.
      id = R.id.btnValraNixConsumeBookAgain;
      // findChildViewById returns the requested type through an unchecked cast. A view with this
      // id that is not a Button therefore throws ClassCastException here instead of reaching the
      // null check.
      Button consumeBookAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (consumeBookAgainButton == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.btnRead;
      Button readButton = ViewBindings.findChildViewById(rootView, id);
      if (readButton == null) {
        break missingId;
      }

      id = R.id.btnToBookshelf;
      Button toBookshelfButton = ViewBindings.findChildViewById(rootView, id);
      if (toBookshelfButton == null) {
        break missingId;
      }

      id = R.id.clValraNix;
      ConstraintLayout valraNixLayout = ViewBindings.findChildViewById(rootView, id);
      if (valraNixLayout == null) {
        break missingId;
      }

      id = R.id.clNormalMode;
      ConstraintLayout normalModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalModeLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivNextBook;
      ImageView nextBookImage = ViewBindings.findChildViewById(rootView, id);
      if (nextBookImage == null) {
        break missingId;
      }

      // The header is fetched as a plain View, since only its presence is checked at this level;
      // its inner structure is handled by the nested binding.
      id = R.id.layHeader;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header's inner lookups are delegated to TitleBarBinding.bind, and this happens before
      // llMediaButtons and the later ids are checked.
      TitleBarBinding binding_headerBinding = TitleBarBinding.bind(headerBinding);

      id = R.id.llMediaButtons;
      LinearLayout mediaButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaButtonsLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSimilarBooks;
      RecyclerView similarBooksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (similarBooksRecycler == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView authorNameText = ViewBindings.findChildViewById(rootView, id);
      if (authorNameText == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView contentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleText == null) {
        break missingId;
      }

      id = R.id.tvValraNixToBookshelf;
      TextView toBookshelfText = ViewBindings.findChildViewById(rootView, id);
      if (toBookshelfText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a FrameLayout therefore
      // passes all the id checks and then fails with ClassCastException.
      return new NextBookBinding((FrameLayout) rootView, authorNameText, bookNameText,
          consumeBookAgainButton, contentTitleText, frameLayout, binding_headerBinding,
          valraNixLayout, mediaButtonsLayout, normalModeLayout, nextBookImage, playButton,
          progressBar, readButton, similarBooksRecycler, scrollView, titleText, toBookshelfButton,
          toBookshelfText);
    }
    // id names the first absent view in lookup order. For example, if both btnRead and
    // rvSimilarBooks are missing, only btnRead is reported, because the search breaks out there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
