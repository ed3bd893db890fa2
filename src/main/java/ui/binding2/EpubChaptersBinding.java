/*
 * Binds the chapters bottom-sheet layout. inflate creates the tree without attaching it and passes
 * the root to bind. bind fetches the chaptersContainer frame and the BottomSheetHeader toolbar by
 * id and wraps them together with the root. Lookup stops at the first missing id and throws a
 * NullPointerException naming that resource.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.evroren.storytelui.R;
import com.galdemex.base.uicomponents.bottomsheet.BottomSheetHeader;

public final class EpubChaptersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chaptersContainer;

  /**
   * Alias of rootView, obtained by casting the root rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final BottomSheetHeader toolbar;

  /**
   * Private, so instances come only from bind once both looked-up views are non-null.
   */
  private EpubChaptersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chaptersContainer, @NonNull ConstraintLayout containerLayout,
      @NonNull BottomSheetHeader toolbar) {
    this.rootView = rootView;
    this.chaptersContainer = chaptersContainer;
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpubChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching, if requested, happens afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_epub_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpubChaptersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chaptersContainer;
      FrameLayout chaptersContainer = ViewBindings.findChildViewById(rootView, id);
      if (chaptersContainer == null) {
        break missingId;
      }

      // This cast runs before the toolbar check, so a root that is not a ConstraintLayout fails
      // with ClassCastException even when toolbar is also missing.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      BottomSheetHeader toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EpubChaptersBinding((ConstraintLayout) rootView, chaptersContainer,
          containerLayout, toolbar);
    }
    // Reached only through a break; id is chaptersContainer if that view is absent, otherwise
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
