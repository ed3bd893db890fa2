/*
 * Wraps a layout whose root is itself the checkbox, so no child lookup is needed. bind casts the
 * root and stores the same object twice, as the root and as checkBox.
 */
package app.filter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

import grit.storytel.app.R;

/**
 * A view binding class for the layout resource {@code checkbox_layout.xml}.
 */
public final class CheckboxLayoutBinding implements ViewBinding {
  private final CheckBox rootView;

  public final CheckBox checkBox;

  private CheckboxLayoutBinding(CheckBox rootView, CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  public CheckBox getRoot() {
    return rootView;
  }

  public static CheckboxLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkbox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckboxLayoutBinding bind(View rootView) {
    // Null is rejected explicitly because no ID lookup exists that could fail. A root that is not
    // a CheckBox throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox checkBox = (CheckBox) rootView;

    return new CheckboxLayoutBinding((CheckBox) rootView, checkBox);
  }
}
