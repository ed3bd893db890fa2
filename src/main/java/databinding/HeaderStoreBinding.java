/*
 * Binds a layout whose root is a single TextView. bind does no child search: it casts the root and
 * uses that same view as both the root and the title field. inflate creates the view and calls
 * bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import grit.storytel.app.R;

/**
 * Binds the header row of the store list; the layout's root is the title itself.
 */
public final class HeaderStoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private HeaderStoreBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStoreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes the returned view the TextView itself, which bind casts.
    View root = inflater.inflate(R.layout.header_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStoreBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into an NPE whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView title = (TextView) rootView;
    // The same TextView is passed twice, so getRoot() and title are one object; a non-TextView
    // root throws ClassCastException.
    return new HeaderStoreBinding(title, title);
  }
}
