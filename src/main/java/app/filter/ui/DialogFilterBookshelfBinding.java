/*
 * Holds typed references to the bookshelf filter dialog's views: a done button, a title, three
 * checkboxes, a switch, a scroll view and an included divider. The divider is exposed as its own
 * binding. bind resolves the children by ID in order and builds the divider's binding inside the
 * same pass. The dialog layout field is the root itself. The first missing ID aborts binding with
 * a NullPointerException that names it.
 */
package app.filter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import grit.storytel.app.R;

import divider.FilterDividerBinding;

/**
 * A view binding class for the layout resource {@code dialog_filter_bookshelf.xml}.
 */
public final class DialogFilterBookshelfBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button buttonDone;

  public final RelativeLayout filterDialogLayout;

  public final TextView filterDialogTitle;

  /**
   * Holds the nested binding for the included divider, not a plain view, so callers reach the
   * divider's children through it.
   */
  public final FilterDividerBinding filterDivider;

  public final CheckBox filterFinishedCheckbox;

  public final CheckBox filterFutureCheckbox;

  public final SwitchMaterial filterKidsSwitch;

  public final CheckBox filterOngoingCheckbox;

  public final ScrollView scrollView;

  private DialogFilterBookshelfBinding(RelativeLayout rootView,
      Button buttonDone, RelativeLayout filterDialogLayout,
      TextView filterDialogTitle, FilterDividerBinding filterDivider,
      CheckBox filterFinishedCheckbox, CheckBox filterFutureCheckbox,
      SwitchMaterial filterKidsSwitch, CheckBox filterOngoingCheckbox,
      ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.filterDialogLayout = filterDialogLayout;
    this.filterDialogTitle = filterDialogTitle;
    this.filterDivider = filterDivider;
    this.filterFinishedCheckbox = filterFinishedCheckbox;
    this.filterFutureCheckbox = filterFutureCheckbox;
    this.filterKidsSwitch = filterKidsSwitch;
    this.filterOngoingCheckbox = filterOngoingCheckbox;
    this.scrollView = scrollView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogFilterBookshelfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFilterBookshelfBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // Cast rather than looked up, so this entry cannot be reported missing. A root of another
      // class throws ClassCastException here.
      RelativeLayout filterDialogLayout = (RelativeLayout) rootView;

      id = R.id.filterDialogTitleTextView;
      TextView filterDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogTitle == null) {
        break missingId;
      }

      // The divider is an included layout, so it is first found as a plain View and only then
      // wrapped by its own binding class.
      id = R.id.filter_divider;
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }
      // A failure inside FilterDividerBinding.bind propagates unchanged; it does not become this
      // class's missing-ID message.
      FilterDividerBinding binding_filterDivider = FilterDividerBinding.bind(filterDivider);

      id = R.id.filter_finished_checkbox;
      CheckBox filterFinishedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterFinishedCheckbox == null) {
        break missingId;
      }

      id = R.id.filter_future_checkbox;
      CheckBox filterFutureCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterFutureCheckbox == null) {
        break missingId;
      }

      // The generic lookup infers SwitchMaterial from the assignment. A view of another class
      // under this ID therefore fails with ClassCastException, not with the missing-ID error.
      id = R.id.filter_kids_switch;
      SwitchMaterial filterKidsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterKidsSwitch == null) {
        break missingId;
      }

      id = R.id.filter_ongoing_checkbox;
      CheckBox filterOngoingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterOngoingCheckbox == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and the divider's own bind returned normally.
      return new DialogFilterBookshelfBinding((RelativeLayout) rootView, buttonDone,
          filterDialogLayout, filterDialogTitle, binding_filterDivider, filterFinishedCheckbox,
          filterFutureCheckbox, filterKidsSwitch, filterOngoingCheckbox, scrollView);
    }
    // The ID left by the break names the first view not found; getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
