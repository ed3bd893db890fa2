/*
 * Binds the frag_reader_settings_dialog layout, a LinearLayout holding a BottomSheetHeader and a
 * FragmentContainerView. inflate creates the tree and calls bind, and bind looks up both children
 * by ID and throws an error naming the first one missing.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.evroren.storytelui.R;
import com.galdemex.base.uicomponents.bottomsheet.BottomSheetHeader;

public final class ReaderSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetHeader header;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Same object as rootView; both come from casting the root passed to bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ReaderSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetHeader header, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.header = header;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching,
    // if asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_reader_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderSettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_header;
      BottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after both child
      // lookups have already succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ReaderSettingsDialogBinding((LinearLayout) rootView, header, fragmentContainer,
          rootLayout);
    }
    // id holds whichever of the two IDs failed, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
