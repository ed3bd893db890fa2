/*
 * Typed view references for the account settings layout. inflate inflates the layout without
 * attaching it, adds it to the parent when asked and hands the root to bind. bind resolves each
 * child by ID in a fixed order and builds a binding only when all three are found, so the public
 * fields are never null.
 */
package com.galdemex.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;
import com.galdemex.settings.R;

/**
 * Holds typed references to the views of the account settings layout.
 */
public final class FragAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView email;

  @NonNull
  public final GaldemexToolbar header;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragAccountSettingsBinding(@NonNull View rootView, @NonNull NestedScrollView content,
      @NonNull TextView email, @NonNull GaldemexToolbar header) {
    this.rootView = rootView;
    this.content = content;
    this.email = email;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent supplies only layout params; attaching, when requested,
    // happens through the addView call below.
    View root = inflater.inflate(R.layout.frag_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID; the first one missing is named in the exception.
   */
  @NonNull
  public static FragAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return. id is updated before each
    // lookup, so after a break it names the child that failed.
    missingId: {
      id = R.id.scrollViewContent;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.header;
      GaldemexToolbar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new FragAccountSettingsBinding(rootView, content, email, header);
    }
    // getResourceName yields the full name, in the form package:id/textEmail, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
