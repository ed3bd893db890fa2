/*
 * Binds the frag_audio_table_of_content view tree: a list, an empty-state text and a bottom sheet
 * header. inflate delegates to bind, which checks the three IDs in order and throws naming the
 * first one not found, so a returned binding holds all three views.
 */
package com.galdemex.evroren.storytelui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.uicomponents.bottomsheet.BottomSheetHeader;
import com.galdemex.evroren.storytelui.R;

/**
 * Typed handles to the views of frag_audio_table_of_content. Instances come only from inflate or
 * bind, and bind guarantees every field is non-null.
 */
public final class FragAudioTableOfContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewIxbeLia;

  @NonNull
  public final TextView tableOfContentEmpty;

  @NonNull
  public final BottomSheetHeader tableOfContentHeader;

  private FragAudioTableOfContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewIxbeLia, @NonNull TextView tableOfContentEmpty,
      @NonNull BottomSheetHeader tableOfContentHeader) {
    this.rootView = rootView;
    this.recyclerViewIxbeLia = recyclerViewIxbeLia;
    this.tableOfContentEmpty = tableOfContentEmpty;
    this.tableOfContentHeader = tableOfContentHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAudioTableOfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.frag_audio_table_of_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAudioTableOfContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the list is missing, the two later IDs are never looked up.
      id = R.id.recycler_view_ixbe_lia;
      RecyclerView recyclerViewIxbeLia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIxbeLia == null) {
        break missingId;
      }

      id = R.id.table_of_content_empty;
      TextView tableOfContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tableOfContentEmpty == null) {
        break missingId;
      }

      id = R.id.table_of_content_header;
      // The lookup is typed only by this assignment. A view of another class under this ID fails
      // with ClassCastException rather than the missing-view error.
      BottomSheetHeader tableOfContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableOfContentHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new FragAudioTableOfContentBinding((ConstraintLayout) rootView, recyclerViewIxbeLia,
          tableOfContentEmpty, tableOfContentHeader);
    }
    // The message carries the resource name, for example one ending in id/table_of_content_empty
    // when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
