/*
 * Binds a ConstraintLayout root holding an image and two text views. bind resolves each child by
 * id and hands them to the private constructor, which stores them for callers to read through the
 * public fields. A missing child ends the lookup at that id and throws a NullPointerException
 * naming it.
 */
package app.errorviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdemex.base.util.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoItemViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView noItemImage;

  public final ConstraintLayout contentLayout;

  public final TextView noItemBody;

  public final TextView noItemTitle;

  private NoItemViewBinding(ConstraintLayout rootView, ImageView noItemImage,
      ConstraintLayout contentLayout, TextView noItemBody,
      TextView noItemTitle) {
    this.rootView = rootView;
    this.noItemImage = noItemImage;
    this.contentLayout = contentLayout;
    this.noItemBody = noItemBody;
    this.noItemTitle = noItemTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoItemViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivNoItemImage;
      ImageView noItemImage = ViewBindings.findChildViewById(rootView, id);
      if (noItemImage == null) {
        break missingId;
      }

      // The root doubles as the content layout and needs no lookup; a root of another type throws
      // ClassCastException here, before either text view is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvNoItemBody;
      TextView noItemBody = ViewBindings.findChildViewById(rootView, id);
      if (noItemBody == null) {
        break missingId;
      }

      id = R.id.tvNoItemTitle;
      TextView noItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (noItemTitle == null) {
        break missingId;
      }

      return new NoItemViewBinding((ConstraintLayout) rootView, noItemImage, contentLayout,
          noItemBody, noItemTitle);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
