/*
 * Binds a layout whose root is one RadioButton. bind casts that root and uses it as both the root
 * and the radioButton field, so both name the same view. inflate creates the button and calls
 * bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import grit.storytel.app.R;

/**
 * A view binding class for the layout resource {@code radio_button_layout.xml}.
 */
public final class RadioButtonLayoutBinding implements ViewBinding {
  /**
   * This is the same object as radioButton.
   */
  private final RadioButton rootView;

  public final RadioButton radioButton;

  private RadioButtonLayoutBinding(RadioButton rootView, RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  public RadioButton getRoot() {
    return rootView;
  }

  public static RadioButtonLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the RadioButton itself, which bind then casts.
    // attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.radio_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout's root is the radio button itself, so no child lookup is done.
   */
  public static RadioButtonLayoutBinding bind(View rootView) {
    // A null root is rejected here with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton radioButton = (RadioButton) rootView;

    // rootView is cast a second time, which yields the same object as radioButton; a
    // non-RadioButton root throws ClassCastException at the earlier cast.
    return new RadioButtonLayoutBinding((RadioButton) rootView, radioButton);
  }
}
