/*
 * Holds typed references to the filter dialog's views: a done button, a title, and separate title
 * and list pairs for format and language, all inside a scroll view. bind looks up each child by ID
 * in a fixed order. The dialog layout field is taken from the root itself rather than from a
 * lookup. The first missing view stops binding with a NullPointerException that names its
 * resource.
 */
package app.filter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import grit.storytel.app.R;

/**
 * A view binding class for the layout resource {@code dialog_filter.xml}.
 */
public final class DialogFilterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialButton buttonDone;

  /**
   * The same object as rootView, because bind assigns the cast root to this field as well.
   */
  public final RelativeLayout filterDialogLayout;

  public final TextView filterDialogTitle;

  public final LinearLayout formatFilterList;

  public final TextView formatTextViewTitle;

  public final LinearLayout languageFilterList;

  public final TextView languageFilterTitle;

  public final ScrollView scrollView;

  private DialogFilterBinding(RelativeLayout rootView,
      MaterialButton buttonDone, RelativeLayout filterDialogLayout,
      TextView filterDialogTitle, LinearLayout formatFilterList,
      TextView formatTextViewTitle, LinearLayout languageFilterList,
      TextView languageFilterTitle, ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.filterDialogLayout = filterDialogLayout;
    this.filterDialogTitle = filterDialogTitle;
    this.formatFilterList = formatFilterList;
    this.formatTextViewTitle = formatTextViewTitle;
    this.languageFilterList = languageFilterList;
    this.languageFilterTitle = languageFilterTitle;
    this.scrollView = scrollView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. Only the first missing ID reaches the error message, and the
   * views after it are not checked.
   */
  public static DialogFilterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonDone;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // The root plays this role, so it is cast instead of looked up and can never be reported as
      // missing. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout filterDialogLayout = (RelativeLayout) rootView;

      // Several layout IDs differ from their field names: filterDialogTitleTextView,
      // formatFilterListLayout, languageFilterListLayout and scroll. Renaming an ID in the layout
      // must be matched here.
      id = R.id.filterDialogTitleTextView;
      TextView filterDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogTitle == null) {
        break missingId;
      }

      id = R.id.formatFilterListLayout;
      LinearLayout formatFilterList = ViewBindings.findChildViewById(rootView, id);
      if (formatFilterList == null) {
        break missingId;
      }

      id = R.id.formatTextViewTitle;
      TextView formatTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (formatTextViewTitle == null) {
        break missingId;
      }

      id = R.id.languageFilterListLayout;
      LinearLayout languageFilterList = ViewBindings.findChildViewById(rootView, id);
      if (languageFilterList == null) {
        break missingId;
      }

      id = R.id.languageFilterTitleTextView;
      TextView languageFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageFilterTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogFilterBinding((RelativeLayout) rootView, buttonDone, filterDialogLayout,
          filterDialogTitle, formatFilterList, formatTextViewTitle, languageFilterList,
          languageFilterTitle, scrollView);
    }
    // Converts the numeric ID left by the break into its resource name, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
