/*
 * Binds the reader settings sheet. inflate creates the tree detached and passes its root to bind.
 * bind resolves each setting control and label by id in a fixed order, then calls the private
 * constructor. The root NestedScrollView is used twice, as rootView and as settingsScrollView,
 * while root1 is a ConstraintLayout found inside it. The first id that resolves to null stops the
 * search and is reported by resource name in a NullPointerException.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.teltelix.epub.reader.widget.MySeekBar;
import com.galdemex.evroren.storytelui.R;
import com.galdemex.base.uicomponents.bottomsheet.BottomSheetHeader;

/**
 * Typed handles to the views of frag_teltelix_reader_settings, whose root is a NestedScrollView. The
 * constructor is private, so instances come only from inflate or bind, with every field non-null.
 */
public final class TeltelixReaderSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root here and to settingsScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BottomSheetHeader bottomSheetHeader;

  @NonNull
  public final LinearLayout colorThemeContainer;

  @NonNull
  public final TextView colorsTitle;

  /**
   * Typed as MySeekBar, so the view under app_reader_font_size_seekbar must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySeekBar fontSizeSeekBar;

  @NonNull
  public final TextView fontSizeTitle;

  @NonNull
  public final LinearLayout fontTypeContainer;

  @NonNull
  public final HorizontalScrollView fontTypeScrollView;

  @NonNull
  public final TextView fontTypeTitle;

  @NonNull
  public final MySeekBar lineHeightSeekBar;

  @NonNull
  public final TextView lineHeightTitle;

  /**
   * Plain View handles: bind requires only that the two border views exist, not that they have any
   * particular widget type.
   */
  @NonNull
  public final View readerSettingsBorderEnd;

  @NonNull
  public final View readerSettingsBorderStart;

  /**
   * A ConstraintLayout found by id beneath the scroll root, so it is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout root1;

  /**
   * Same object as rootView; bind casts the root instead of searching for it by id.
   */
  @NonNull
  public final NestedScrollView settingsScrollView;

  @NonNull
  public final TextView twoPagesSideBySideDescription;

  /**
   * Typed as SwitchMaterial, so callers can read and set its checked state without casting.
   */
  @NonNull
  public final SwitchMaterial twoPagesSideBySideSwitch;

  @NonNull
  public final TextView twoPagesSideBySideTitle;

  /**
   * Parameters follow field order, which differs from bind's lookup order. The call at the end of
   * bind must match them by position, since many neighbouring parameters share the TextView type
   * and a swap would still compile.
   */
  private TeltelixReaderSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull BottomSheetHeader bottomSheetHeader, @NonNull LinearLayout colorThemeContainer,
      @NonNull TextView colorsTitle,
      @NonNull MySeekBar fontSizeSeekBar, @NonNull TextView fontSizeTitle,
      @NonNull LinearLayout fontTypeContainer,
      @NonNull HorizontalScrollView fontTypeScrollView, @NonNull TextView fontTypeTitle,
      @NonNull MySeekBar lineHeightSeekBar, @NonNull TextView lineHeightTitle,
      @NonNull View readerSettingsBorderEnd,
      @NonNull View readerSettingsBorderStart, @NonNull ConstraintLayout root1,
      @NonNull NestedScrollView settingsScrollView,
      @NonNull TextView twoPagesSideBySideDescription,
      @NonNull SwitchMaterial twoPagesSideBySideSwitch,
      @NonNull TextView twoPagesSideBySideTitle) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.colorThemeContainer = colorThemeContainer;
    this.colorsTitle = colorsTitle;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.fontSizeTitle = fontSizeTitle;
    this.fontTypeContainer = fontTypeContainer;
    this.fontTypeScrollView = fontTypeScrollView;
    this.fontTypeTitle = fontTypeTitle;
    this.lineHeightSeekBar = lineHeightSeekBar;
    this.lineHeightTitle = lineHeightTitle;
    this.readerSettingsBorderEnd = readerSettingsBorderEnd;
    this.readerSettingsBorderStart = readerSettingsBorderStart;
    this.root1 = root1;
    this.settingsScrollView = settingsScrollView;
    this.twoPagesSideBySideDescription = twoPagesSideBySideDescription;
    this.twoPagesSideBySideSwitch = twoPagesSideBySideSwitch;
    this.twoPagesSideBySideTitle = twoPagesSideBySideTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeltelixReaderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the NestedScrollView root, not parent, comes back and reaches bind.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.frag_teltelix_reader_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeltelixReaderSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; the two seek bars are
      // checked first.
      id = R.id.app_reader_font_size_seekbar;
      // findChildViewById hands back the requested type through an unchecked cast. A view with
      // this id that is not a MySeekBar throws ClassCastException here rather than reaching the
      // null check.
      MySeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.app_reader_line_height_seekbar;
      MySeekBar lineHeightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lineHeightSeekBar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_header;
      BottomSheetHeader bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.colorThemeContainer;
      LinearLayout colorThemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorThemeContainer == null) {
        break missingId;
      }

      id = R.id.fontTypeContainer;
      LinearLayout fontTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fontTypeContainer == null) {
        break missingId;
      }

      id = R.id.fontTypeScrollView;
      HorizontalScrollView fontTypeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fontTypeScrollView == null) {
        break missingId;
      }

      id = R.id.reader_settings_border_end;
      View readerSettingsBorderEnd = ViewBindings.findChildViewById(rootView, id);
      if (readerSettingsBorderEnd == null) {
        break missingId;
      }

      id = R.id.reader_settings_border_start;
      View readerSettingsBorderStart = ViewBindings.findChildViewById(rootView, id);
      if (readerSettingsBorderStart == null) {
        break missingId;
      }

      // The cast sits mid-sequence. A root that is not a NestedScrollView throws
      // ClassCastException once the border views are found, before root1 and the text views are
      // checked.
      NestedScrollView settingsScrollView = (NestedScrollView) rootView;

      id = R.id.root1;
      // Looked up by id, so the ConstraintLayout must sit below the root; the root itself is not
      // matched here.
      ConstraintLayout root1 = ViewBindings.findChildViewById(rootView, id);
      if (root1 == null) {
        break missingId;
      }

      id = R.id.switch_two_pages_side_by_side;
      SwitchMaterial twoPagesSideBySideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (twoPagesSideBySideSwitch == null) {
        break missingId;
      }

      id = R.id.textview_colors_title;
      TextView colorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorsTitle == null) {
        break missingId;
      }

      // The line-height label is looked up before the font-size label, so the lookup order does
      // not mirror the order of the fields.
      id = R.id.textview_font_line_height_title;
      TextView lineHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineHeightTitle == null) {
        break missingId;
      }

      id = R.id.textview_font_size_title;
      TextView fontSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTitle == null) {
        break missingId;
      }

      id = R.id.textview_font_type_title;
      TextView fontTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontTypeTitle == null) {
        break missingId;
      }

      id = R.id.textview_two_pages_side_by_side_description;
      TextView twoPagesSideBySideDescription = ViewBindings.findChildViewById(rootView, id);
      if (twoPagesSideBySideDescription == null) {
        break missingId;
      }

      id = R.id.textview_two_pages_side_by_side_title;
      TextView twoPagesSideBySideTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoPagesSideBySideTitle == null) {
        break missingId;
      }

      // settingsScrollView is passed twice, once for rootView and once for the public field, so
      // getRoot() and settingsScrollView return the same view.
      return new TeltelixReaderSettingsBinding(settingsScrollView, bottomSheetHeader,
          colorThemeContainer, colorsTitle, fontSizeSeekBar, fontSizeTitle, fontTypeContainer,
          fontTypeScrollView, fontTypeTitle, lineHeightSeekBar, lineHeightTitle,
          readerSettingsBorderEnd, readerSettingsBorderStart, root1, settingsScrollView,
          twoPagesSideBySideDescription, twoPagesSideBySideSwitch, twoPagesSideBySideTitle);
    }
    // Reached only through a break. id names the first absent view; with root1 and
    // textview_colors_title both missing, for example, the message names root1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
