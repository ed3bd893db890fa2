/*
 * Binds an expandable content layout made of a content FrameLayout, a bottom fade view and a see
 * more/see less button. inflate adds the layout's views directly into the given parent and then
 * binds the parent itself. The parent therefore becomes the root, and the three views are found
 * beneath it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.uicomponents.R;
import com.google.android.material.button.MaterialButton;

public final class ExpandableContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomFade;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final MaterialButton seeMoreSeeLessButton;

  private ExpandableContentBinding(@NonNull View rootView, @NonNull View bottomFade,
      @NonNull FrameLayout content, @NonNull MaterialButton seeMoreSeeLessButton) {
    this.rootView = rootView;
    this.bottomFade = bottomFade;
    this.content = content;
    this.seeMoreSeeLessButton = seeMoreSeeLessButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before any inflation happens, with a NullPointerException whose
    // message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to that parent.
    // That is why bind is then called on the parent rather than on an inflated root.
    inflater.inflate(R.layout.layout_expandable_content_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomFade;
      View bottomFade = ViewBindings.findChildViewById(rootView, id);
      if (bottomFade == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The layout id is seeMoreSeeLessBtn, while the field spells out Button.
      id = R.id.seeMoreSeeLessBtn;
      MaterialButton seeMoreSeeLessButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreSeeLessButton == null) {
        break missingId;
      }

      return new ExpandableContentBinding(rootView, bottomFade, content, seeMoreSeeLessButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
