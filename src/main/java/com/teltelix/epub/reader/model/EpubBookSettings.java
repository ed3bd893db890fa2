/*
 * Holds one book's reader configuration (typography, colour theme, night mode, view geometry,
 * scroll mode and script paths) and turns it into colours and styling for the reader's Android
 * widgets. Instances come from resource defaults, a full argument list, a copy of another settings
 * object with an optional font or theme override, a Parcel, or fromJsonOrDefault, which parses
 * stored JSON and falls back to resource defaults. Nearly every colour method goes through
 * getColorScheme, which picks a scheme item from colorTheme and nightMode, then parses one of its
 * colour strings with Color.parseColor. writeToParcel and the Parcel constructor share one field
 * order, and toJson writes the keys that fromJsonOrDefault reads back. getSettingsHash folds
 * layout-relevant fields into one int, and buildContent hands this object to EpubHtmlBuilder to
 * produce page HTML.
 */
package com.teltelix.epub.reader.model;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import config.FeatureFlags;
import app.imaging.DrawableUtils;
import app.reader.html.EpubHtmlBuilder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.teltelix.epub.parser.model.EpubContent;
import com.teltelix.epub.reader.R;
import com.teltelix.epub.reader.widget.ProgressIndicator;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parcelable so it can travel in Intents and saved state; the sequence of writes in writeToParcel
 * is the wire format, and the Parcel constructor must read in exactly that sequence.
 */
public class EpubBookSettings implements Parcelable {
  @SuppressWarnings("unused")
  public static final String TAG = EpubBookSettings.class.getSimpleName();

  /**
   * Used by the resource-default constructor. toJson writes this constant under "scriptVersion"
   * rather than the instance field, so serialized JSON always carries this value.
   */
  private static int DEFAULT_SCRIPT_VERSION = 15;


  /**
   * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor.
   */
  public static final Creator<EpubBookSettings> CREATOR = new Creator<EpubBookSettings>() {
    @Override
    public EpubBookSettings createFromParcel(Parcel in) {
      return new EpubBookSettings(in);
    }

    @Override
    public EpubBookSettings[] newArray(int size) {
      return new EpubBookSettings[size];
    }
  };
  /**
   * An empty theme selects the "white" scheme and lets nightMode choose its item; any other name
   * uses that scheme's non-night item (see getColorScheme).
   */
  public String colorTheme = "";
  public String fontFamily;
  /**
   * Starting value only; the resource-default constructor replaces it with
   * reader_default_font_size.
   */
  public int fontSize = 100;
  /**
   * Set only by setContentPaths when the content has a non-empty baseDir; otherwise it stays ""
   * after the no-arg constructor or null after the others.
   */
  private String readerJsPath;
  public String jqueryJsPath;
  /**
   * A value of 1 makes isPagedScroll true, which also forces a single column in getColumnCount.
   * fromJsonOrDefault sets 1 when reader settings ask for vertical reading mode.
   */
  public int scrollMode = 0;
  public int viewWidth;
  public int viewHeight;
  public int bodyPadding;
  public int paddingBottomVerticalScroll;
  public int paddingTopVerticalScroll;

  private boolean pendingFlag = false;
  private boolean lockOrientationOn = false;
  private boolean isLandscape = false;
  private boolean isTablet = false;
  /**
   * A named level such as "medium"; ReaderFonts.getLineSpacing combines it with fontFamily and
   * fontSize.
   */
  private String lineHeight;
  /**
   * Only the value 1 counts as enabled in isNightModeEnabled; any other value is treated as off.
   */
  private int nightMode = 0;

  private int scriptVersion;
  private boolean useGlobalBrightness = true;
  /**
   * Taken from ReaderSettings.getTwoColumnLandscape by the context and JSON paths; it is one of
   * the four conditions for two columns in getColumnCount.
   */
  private boolean hasReaderSettings = true;
  private boolean useOriginalStyleSheet = true;
  private boolean customFlag = false;
  private boolean extraFlag = false;
  public int reserved;

  /**
   * Only readerJsPath and fontFamily get values here; lineHeight and jqueryJsPath stay null and
   * the other fields keep their declared defaults.
   */
  public EpubBookSettings() {
    readerJsPath = "";
    fontFamily = "";
  }

  /**
   * Builds defaults from resources. context must be non-null. epubContent and readerSettings may
   * be null: a null content leaves the script paths unset, and a null readerSettings makes
   * hasReaderSettings false.
   */
  public EpubBookSettings(Context context, EpubContent epubContent, int viewWidth, int viewHeight, boolean isLandscape, ReaderSettings readerSettings) {
    if (epubContent != null) {
      setContentPaths(epubContent);
    }

    this.scrollMode = 0;
    this.viewWidth = viewWidth;
    this.viewHeight = viewHeight;
    // Pixel size from the step-one horizontal padding dimension; getColumnWidth subtracts it once
    // per column.
    bodyPadding = context.getResources().getDimensionPixelSize(R.dimen.reader_html_padding_horizontal_step1);
    lockOrientationOn = false;
    this.isLandscape = isLandscape;
    isTablet = context.getResources().getBoolean(com.galdemex.base.ui.R.bool.isTablet);
    fontSize = context.getResources().getInteger(R.integer.reader_default_font_size);
    lineHeight = "medium";
    fontFamily = "merriweather";
    colorTheme = "";
    nightMode = 0;
    useGlobalBrightness = true;
    // Fixed values, not taken from resources, unlike bodyPadding and fontSize.
    paddingBottomVerticalScroll = 130;
    paddingTopVerticalScroll = 130;
    hasReaderSettings = readerSettings != null && readerSettings.getTwoColumnLandscape();
    scriptVersion = DEFAULT_SCRIPT_VERSION;
    useOriginalStyleSheet = true;
  }

  /**
   * Assigns every field straight from its argument. epubContent may be null, and a null or empty
   * fontFamily falls back to the default family.
   */
  public EpubBookSettings(EpubContent epubContent, int scrollMode, int viewWidth, int viewHeight, int htmlPadding, int bodyPadding,
                          boolean lockOrientationOn, boolean landscape, boolean isTablet, int fontSize, String lineHeight, String fontFamily,
                          String colorTheme, int nightMode, boolean useGlobalBrightness,
                          int paddingBottomVerticalScroll, int paddingTopVerticalScroll,
                          boolean hasReaderSettings,
                          int scriptVersion, boolean useOriginalStyleSheet) {
    this.scrollMode = scrollMode;
    this.viewWidth = viewWidth;
    this.viewHeight = viewHeight;

    if (epubContent != null) {
      setContentPaths(epubContent);
    }

    this.bodyPadding = bodyPadding;
    this.lockOrientationOn = lockOrientationOn;
    this.isLandscape = landscape;
    this.isTablet = isTablet;
    this.fontSize = fontSize;
    this.lineHeight = lineHeight;
    // TextUtils.isEmpty covers both null and "", so either one gives the default family.
    this.fontFamily = TextUtils.isEmpty(fontFamily) ? "merriweather" : fontFamily;
    this.colorTheme = colorTheme;
    this.nightMode = nightMode;
    this.useGlobalBrightness = useGlobalBrightness;
    this.paddingTopVerticalScroll = paddingTopVerticalScroll;
    this.paddingBottomVerticalScroll = paddingBottomVerticalScroll;
    this.hasReaderSettings = hasReaderSettings;
    this.scriptVersion = scriptVersion;
    this.useOriginalStyleSheet = useOriginalStyleSheet;
  }

  /**
   * Copies defaultSettings, then overrides the font; unlike the full constructor, an empty
   * fontFamily is stored as given.
   */
  public EpubBookSettings(EpubContent content, EpubBookSettings defaultSettings, String fontFamily) {
    this(content, defaultSettings);
    this.fontFamily = fontFamily;
  }

  /**
   * Copies defaultSettings, then overrides the theme and maps the boolean to the 1/0 form that
   * isNightModeEnabled checks.
   */
  public EpubBookSettings(EpubContent content, EpubBookSettings defaultSettings, String colorTheme, boolean nightMode) {
    this(content, defaultSettings);
    this.colorTheme = colorTheme;
    this.nightMode = nightMode ? 1 : 0;
  }

  /**
   * content must be non-null here, because setContentPaths reads content.baseDir and this path has
   * no null check. Script paths come from content, not from defaultSettings, so a copy made for
   * another book points at that book's scripts.
   */
  public EpubBookSettings(EpubContent content, EpubBookSettings defaultSettings) {
    this.scrollMode = defaultSettings.scrollMode;
    this.viewWidth = defaultSettings.viewWidth;
    this.viewHeight = defaultSettings.viewHeight;

    setContentPaths(content);

    this.bodyPadding = defaultSettings.bodyPadding;
    this.lockOrientationOn = defaultSettings.lockOrientationOn;
    this.isLandscape = defaultSettings.isLandscape;
    this.isTablet = defaultSettings.isTablet;
    this.fontSize = defaultSettings.fontSize;
    this.lineHeight = defaultSettings.lineHeight;
    this.fontFamily = defaultSettings.fontFamily;
    this.colorTheme = defaultSettings.colorTheme;
    this.nightMode = defaultSettings.nightMode;
    this.useGlobalBrightness = defaultSettings.useGlobalBrightness;
    this.paddingTopVerticalScroll = defaultSettings.paddingTopVerticalScroll;
    this.paddingBottomVerticalScroll = defaultSettings.paddingBottomVerticalScroll;
    this.hasReaderSettings = defaultSettings.hasReaderSettings;
    this.scriptVersion = defaultSettings.scriptVersion;
    this.useOriginalStyleSheet = defaultSettings.useOriginalStyleSheet;
  }

  /**
   * Reads fields in the same sequence writeToParcel wrote them; adding, removing or reordering a
   * field on one side only shifts every later value.
   */
  protected EpubBookSettings(Parcel in) {
    fontFamily = in.readString();
    colorTheme = in.readString();
    fontSize = in.readInt();
    readerJsPath = in.readString();
    jqueryJsPath = in.readString();
    scrollMode = in.readInt();
    viewWidth = in.readInt();
    viewHeight = in.readInt();
    pendingFlag = in.readByte() != 0;
    bodyPadding = in.readInt();
    paddingBottomVerticalScroll = in.readInt();
    paddingTopVerticalScroll = in.readInt();
    lockOrientationOn = in.readByte() != 0;
    isLandscape = in.readByte() != 0;
    lineHeight = in.readString();
    nightMode = in.readInt();
    useGlobalBrightness = in.readByte() != 0;
    hasReaderSettings = in.readByte() != 0;
    useOriginalStyleSheet = in.readByte() != 0;
    scriptVersion = in.readInt();
    customFlag = in.readByte() != 0;
    extraFlag = in.readByte() != 0;
    reserved = in.readInt();
  }

  /**
   * Parses a stored settings JSON, or falls back to the resource-default constructor when the
   * string is null or empty or any required key is missing or mistyped. scrollMode and
   * hasReaderSettings always come from readerSettings, and isTablet from resources, never from the
   * JSON.
   */
  public static EpubBookSettings fromJsonOrDefault(
      Context context,
      @Nullable EpubContent epubContent,
      String settingsJson,
      int viewWidth,
      int viewHeight,
      boolean landscape,
      ReaderSettings readerSettings
  ) {
    if (!TextUtils.isEmpty(settingsJson)) {
      try {
        JSONObject jsonObject = new JSONObject(settingsJson);

        int scrollMode = 0;
        // A null readerSettings keeps scrollMode 0.
        if (readerSettings != null && readerSettings.getVerticalReadingMode()) {
          scrollMode = 1; // vertical
        }

        // Each getInt, getBoolean or getString throws JSONException when its key is absent or has
        // the wrong type; that jumps to the outer catch and ends in the default constructor.
        int htmlPadding = jsonObject.getInt("htmlPadding");
        int bodyPadding = jsonObject.getInt("bodyPadding");
        boolean lockOrientationOn = jsonObject.getBoolean("lockOrientationOn");
        int fontSize = jsonObject.getInt("fontSize");
        String lineHeight = jsonObject.getString("lineHeight");
        String fontFamily = jsonObject.getString("fontFamily");
        String colorTheme = jsonObject.getString("colorTheme");
        int nightMode = jsonObject.getInt("nightMode");
        boolean useGlobalBrightness = jsonObject.getBoolean("useGlobalBrightnessSettings");
        int paddingTopVertical = jsonObject.getInt("paddingTopVerticalScroll");
        int paddingBottomVertical = jsonObject.getInt("paddingBottomVerticalScroll");
        boolean hasReaderSettings = readerSettings != null && readerSettings.getTwoColumnLandscape();
        int scriptVersion = jsonObject.getInt("scriptVersion");
        boolean useOriginalStyleSheet;
        // The only optional key: a missing or mistyped value gives false, while every constructor
        // defaults it to true.
        try {
          useOriginalStyleSheet = jsonObject.getBoolean("useOriginalStyleSheet");
        } catch (JSONException e) {
          e.printStackTrace();
          useOriginalStyleSheet = false;
        }

        // The padding arguments go bottom before top, matching the full constructor's parameter
        // order.
        EpubBookSettings epubBookSettings =
            new EpubBookSettings(
                epubContent,
                scrollMode,
                viewWidth,
                viewHeight,
                htmlPadding,
                bodyPadding,
                lockOrientationOn,
                landscape,
                context.getResources().getBoolean(com.galdemex.base.ui.R.bool.isTablet),
                fontSize,
                lineHeight,
                fontFamily,
                colorTheme,
                nightMode,
                useGlobalBrightness,
                paddingBottomVertical,
                paddingTopVertical,
                hasReaderSettings,
                scriptVersion,
                useOriginalStyleSheet);

        return epubBookSettings;

      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    // Reached for empty input or after any parse failure.
    return new EpubBookSettings(context, epubContent, viewWidth, viewHeight, landscape, readerSettings);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getColorTheme() {
    return colorTheme;
  }

  /**
   * The colour comes only from getColorScheme; isDarkMode does not affect it.
   */
  public void applyBackground(View root, boolean isDarkMode) {
    root.setBackgroundColor(Color.parseColor(getColorScheme().getBackgroundColor()));
  }

  public int getScrollMode() {
    return scrollMode;
  }

  public void setScrollMode(int scrollMode) {
    this.scrollMode = scrollMode;
  }

  public boolean isPagedScroll() {
    return scrollMode == 1;
  }

  public boolean isUseOriginalStyleSheet() {
    return useOriginalStyleSheet;
  }

  /**
   * True when the book's own stylesheet is enabled or the caller forces it.
   */
  public boolean isOriginalStyleSheetOrForced(boolean force) {
    return useOriginalStyleSheet || force;
  }

  public void setUseOriginalStyleSheet(boolean useOriginalStyleSheet) {
    this.useOriginalStyleSheet = useOriginalStyleSheet;
  }

  /**
   * Example: baseDir "/data/book" gives "/data/book/js/reader.js" and "/data/book/js/jquery.js".
   * An empty or null baseDir leaves both paths as they were.
   */
  private void setContentPaths(EpubContent epubContent) {
    if (!TextUtils.isEmpty(epubContent.baseDir)) {
      readerJsPath = epubContent.baseDir + File.separator + "js/reader.js";
      jqueryJsPath = epubContent.baseDir + File.separator + "js/jquery.js";
    }
  }

  public int getTopOffset() {
    return 0;
  }

  public void setColorTheme(String colorTheme) {
    this.colorTheme = colorTheme;
  }

  public int getBodyPadding() {
    return bodyPadding;
  }

  /**
   * setIndeterminateTintList exists only from API 21, so callers must be on that level or higher.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public void tintProgressBar(ProgressBar progressBar) {
    int activeColor = Color.parseColor(getColorScheme().getColorScheme());
    progressBar.setIndeterminateTintList(ColorStateList.valueOf(activeColor));
  }

  public int getSurfaceColor(Context context) {
    return Color.parseColor(getColorScheme().getDividerColor());
  }

  public int getBackgroundColor() {
    return Color.parseColor(getColorScheme().getBackgroundColor());
  }

  public void setBackgroundIfNotNull(View actionBar) {
    if (actionBar != null) {
      actionBar.setBackgroundColor(Color.parseColor(getColorScheme().getBackgroundColor()));
    }
  }

  public int getBorderColor(Context context) {
    return Color.parseColor(getColorScheme().getDividerColor());
  }

  /**
   * Dark mode uses the scheme item's getColorScheme string; light mode uses its secondary text
   * colour.
   */
  public int getTextColor(Context context, boolean isDarkMode) {
    if (isDarkMode) {
      return Color.parseColor(getColorScheme().getColorScheme());
    } else {
      return Color.parseColor(getColorScheme().getSecondaryText());
    }
  }

  public int getHighlightColor(Context context) {
    return ContextCompat.getColor(context, com.galdemex.base.ui.R.color.pink_90);
  }

  /**
   * Subtracts the fixed html padding from the top and the bottom; with viewHeight 1000 the result
   * is 1000 - 72 = 928.
   */
  public int getContentHeight() {
    int topAndBottomPadding = getHtmlPadding() * 2;
    return viewHeight - topAndBottomPadding;
  }

  /**
   * Fixed at 36 regardless of the stored or parsed values; toJson writes this as "htmlPadding".
   */
  public int getHtmlPadding() {
    return 36;
  }

  public int getVerticalPadding() {
    return 36;
  }

  public void styleProgressIndicator(LinearProgressIndicator linearProgressIndicator) {
    linearProgressIndicator.setIndicatorColor(Color.parseColor(getColorScheme().getColorScheme()));
    linearProgressIndicator.setTrackColor(Color.parseColor(getColorScheme().getTitleColor()));
  }

  /**
   * Background comes from the scheme's primary colour and elevation from the reader toolbar
   * dimension resource.
   */
  public void styleAppBar(AppBarLayout appBarLayout) {
    appBarLayout.setBackgroundColor(getPrimaryColor());

    int elevation =
        appBarLayout
            .getResources()
            .getDimensionPixelSize(R.dimen.reader_toolbar_elevation);
    ViewCompat.setElevation(appBarLayout, elevation);
  }

  /**
   * Returns the scheme's secondary text colour whatever flag is passed.
   */
  private int getTextPrimaryColor(boolean isDarkMode) {
    return Color.parseColor(getColorScheme().getSecondaryText());
  }

  /**
   * Every icon gets the same colour; each icon's current drawable goes to
   * DrawableUtils.tintDrawableMutated.
   */
  public void tintIcons(Context context, boolean isDarkMode, boolean isNightModeEnabled, ImageView... icons) {
    int textPrimaryColor = getTextPrimaryColor(isNightModeEnabled);
    for (ImageView icon : icons) {
      DrawableUtils.tintDrawableMutated(icon.getDrawable(), textPrimaryColor);
    }
  }

  public void applyTextColors(TextView... headers) {
    int textColor = Color.parseColor(getColorScheme().getLinkColor());
    for (TextView header : headers) {
      header.setTextColor(textColor);
    }
  }

  public void setTextColorsGrey(TextView... headers) {
    int textColor = Color.parseColor(getColorScheme().getTitleColor());
    for (TextView header : headers) {
      header.setTextColor(textColor);
    }
  }

  public void tintTextViews(TextView panelHeader, TextView footer) {
    int highlightColor = Color.parseColor(getColorScheme().getLinkColor());
    panelHeader.setTextColor(highlightColor);
    footer.setTextColor(highlightColor);
  }

  public String getFontFamily() {
    return fontFamily;
  }

  public void setFontFamily(String newFont) {
    this.fontFamily = newFont;
  }

  /**
   * With two columns, padding is subtracted once per column before splitting: viewWidth 2000 and
   * bodyPadding 40 give (2000 - 80) / 2 = 960. With one column the full viewWidth is returned.
   */
  public int getColumnWidth() {
    int columnCount = getColumnCount();
    return columnCount > 1 ? (viewWidth - (bodyPadding * columnCount)) / columnCount : viewWidth;
  }

  public int getColumnCount() {
    // Two columns need all four: landscape, a tablet, scrollMode other than 1, and
    // hasReaderSettings; otherwise one.
    return isLandscape && isTablet && !isPagedScroll() && isSettingsEnabled() ? 2 : 1;
  }

  public void setFontSize(int currentFontSize) {
    this.fontSize = currentFontSize;
  }

  public void setOptionalBackground(View actionBar, boolean isCustomTheme) {
    if (isCustomTheme) {
      actionBar.setBackgroundColor(Color.TRANSPARENT);
    } else {
      actionBar.setBackgroundColor(Color.parseColor(getColorScheme().getBackgroundColor()));
    }
  }

  public void setExtraFlag(boolean flag) {
    this.extraFlag = flag;
  }

  public String getLineHeight() {
    return lineHeight;
  }

  public void setLineHeight(String lineHeight) {
    this.lineHeight = lineHeight;
  }

  /**
   * Delegates to ReaderFonts and returns the spacing as decimal text via Double.toString.
   */
  public String getLineHeightText() {
    return Double.toString(ReaderFonts.getLineSpacing(fontFamily, lineHeight, fontSize));
  }

  /**
   * Paged mode or a custom theme gets the primary colour and a resource top padding, unless the
   * feature flag disables that padding. Otherwise the footer is transparent with top padding 0.
   * Both branches keep the existing bottom padding and zero left and right.
   */
  public void styleFooter(Context context, FrameLayout frameLayout, boolean isCustomTheme) {
    if (isPagedScroll() || isCustomTheme) {
      frameLayout.setBackgroundColor(getPrimaryColor());
      if (!FeatureFlags.isFooterTopPaddingDisabled()) {
        int footerPadding = context.getResources().getDimensionPixelSize(R.dimen.reader_footer_padding_top);
        frameLayout.setPadding(0, footerPadding, 0, frameLayout.getPaddingBottom());
      }
    } else {
      frameLayout.setBackgroundColor(Color.TRANSPARENT);
      frameLayout.setPadding(0, 0, 0, frameLayout.getPaddingBottom());
    }
  }

  public void setCustomFlag(boolean flag) {
    this.customFlag = flag;
  }

  /**
   * Field sequence must match the Parcel constructor exactly; booleans are written as single
   * bytes, 1 for true and 0 for false.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(fontFamily);
    dest.writeString(colorTheme);
    dest.writeInt(fontSize);
    dest.writeString(readerJsPath);
    dest.writeString(jqueryJsPath);
    dest.writeInt(scrollMode);
    dest.writeInt(viewWidth);
    dest.writeInt(viewHeight);
    dest.writeByte((byte) (pendingFlag ? 1 : 0));
    dest.writeInt(bodyPadding);
    dest.writeInt(paddingBottomVerticalScroll);
    dest.writeInt(paddingTopVerticalScroll);
    dest.writeByte((byte) (lockOrientationOn ? 1 : 0));
    dest.writeByte((byte) (isLandscape ? 1 : 0));
    dest.writeString(this.lineHeight);
    dest.writeInt(this.nightMode);
    dest.writeByte((byte) (this.useGlobalBrightness ? 1 : 0));
    dest.writeByte((byte) (this.hasReaderSettings ? 1 : 0));
    dest.writeByte((byte) (this.useOriginalStyleSheet ? 1 : 0));
    dest.writeInt(this.scriptVersion);
    dest.writeByte((byte) (customFlag ? 1 : 0));
    dest.writeByte((byte) (this.extraFlag ? 1 : 0));
    dest.writeInt(this.reserved);
  }

  /**
   * Writes the keys fromJsonOrDefault reads, plus "scrollMode", which the parser does not read
   * back. JSON exceptions are printed and whatever was already put is returned.
   */
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.put("scrollMode", scrollMode);
      json.put("htmlPadding", getHtmlPadding());
      json.put("bodyPadding", bodyPadding);
      json.put("lockOrientationOn", lockOrientationOn);
      json.put("fontSize", fontSize);
      json.put("lineHeight", lineHeight);
      json.put("fontFamily", fontFamily);
      json.put("colorTheme", colorTheme);
      json.put("nightMode", nightMode);
      json.put("useGlobalBrightnessSettings", useGlobalBrightness);
      json.put("paddingTopVerticalScroll", paddingTopVerticalScroll);
      json.put("paddingBottomVerticalScroll", paddingBottomVerticalScroll);
      json.put("useOriginalStyleSheet", useOriginalStyleSheet);
      json.put("scriptVersion", DEFAULT_SCRIPT_VERSION);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return json;
  }

  public String toJsonString() {
    return toJson().toString();
  }

  /**
   * Appends "pt" to the size ReaderFonts derives from the family and the stored size.
   */
  public String getFontSizeText() {
    return ReaderFonts.getFontSize(fontFamily, fontSize) + "pt";
  }

  /**
   * Joins the string forms of the listed fields with commas and hashes the result, so changing any
   * of them, including a view resize, normally changes the value. Different settings can still
   * share a hash. isLandscape, isTablet and lockOrientationOn are not part of it.
   */
  public int getSettingsHash() {
    return TextUtils.join(",", new Object[]{
        "" + hasReaderSettings,
        "" + scrollMode,
        "" + fontSize,
        "" + bodyPadding,
        "" + getVerticalPadding(),
        "" + getVerticalPadding(),
        "" + lineHeight,
        "" + fontFamily,
        "" + colorTheme,
        "" + nightMode,
        "" + paddingBottomVerticalScroll,
        "" + paddingTopVerticalScroll,
        "" + viewWidth,
        "" + viewHeight,
        "" + scriptVersion,
        "" + Boolean.toString(useOriginalStyleSheet),
    }).hashCode();
  }

  @ColorInt
  private int getSeekBarActiveColor(Context context, boolean isDarkMode) {
    return Color.parseColor(getColorScheme().getColorScheme());
  }

  @ColorInt
  private int getSeekBarInactiveColor(Context context, boolean isDarkMode) {
    return Color.parseColor(getColorScheme().getColorScheme());
  }

  /**
   * Uses this object's own night mode as the dark-mode flag.
   */
  public void applySeekBarColors(Context context, SeekBar seekBar) {
    applySeekBarColors(context, seekBar, isNightModeEnabled());
  }

  /**
   * The inactive and active colours both come from the scheme's getColorScheme string.
   */
  public void applySeekBarColors(Context context, SeekBar seekBar, boolean isDarkMode) {
    DrawableUtils.tintSeekBar(
        seekBar,
        getSeekBarInactiveColor(context, isDarkMode),
        getSeekBarActiveColor(context, isDarkMode));
  }

  /**
   * ColorStateList takes the first entry whose state set matches, and an empty set matches
   * everything, so the empty entry must stay last. Thumbs: checked gives the accent colour,
   * anything else the background. Tracks: unchecked gives the translucent title colour, anything
   * else the translucent accent.
   */
  public void tintSwitches(SwitchCompat... switches) {
    int backgroundColor = Color.parseColor(getColorScheme().getBackgroundColor());
    int accentColor = Color.parseColor(getColorScheme().getColorScheme());
    // Alpha 150 of 255, about 59 percent opacity.
    final int accentColorWithTransparency = ColorUtils.setAlphaComponent(accentColor, 150);
    final int tertiaryColorWithTransparency =
        ColorUtils.setAlphaComponent(Color.parseColor(getColorScheme().getTitleColor()), 150);

    int[][] states = new int[][]{
        new int[]{android.R.attr.state_checked},
        new int[]{}
    };

    int[] thumbColors = new int[]{
        accentColor,
        backgroundColor,
    };
    ColorStateList thumbColorStateList = new ColorStateList(states, thumbColors);

    int[][] states2 = new int[][]{
        new int[]{-android.R.attr.state_checked},
        new int[]{}
    };

    int[] trackColors = new int[]{
        tertiaryColorWithTransparency,
        accentColorWithTransparency,
    };

    ColorStateList trackColorStateList = new ColorStateList(states2, trackColors);
    for (SwitchCompat aSwitch : switches) {
      aSwitch.setThumbTintList(thumbColorStateList);
      aSwitch.setTrackTintList(trackColorStateList);
    }
  }

  /**
   * Never returns null per its annotation. An empty theme uses the "white" scheme with the night
   * item chosen by nightMode; a named theme always takes its non-night item.
   */
  @NonNull
  public ColorSchemeItem getColorScheme() {
    if (colorTheme.isEmpty()) {
      return ColorSchemes.getSchemeByName("white")
          .pickItem(isNightModeEnabled());
    } else {
      return ColorSchemes.getSchemeByName(colorTheme)
          .pickItem(false);
    }
  }

  public int getNightMode() {
    return nightMode;
  }

  public void setNightMode(int nightMode) {
    this.nightMode = nightMode;
  }

  public boolean isNightModeEnabled() {
    return nightMode == 1;
  }

  public boolean isSettingsEnabled() {
    return hasReaderSettings;
  }

  public void setWebProgressColor(WebView webView, Context context, ProgressIndicator progressIndicator) {
    progressIndicator.setProgressColor(Color.parseColor(getColorScheme().getColorScheme()));
  }

  public String getReaderJsPath() {
    return readerJsPath;
  }

  public void setHasReaderSettings(boolean hasReaderSettings) {
    this.hasReaderSettings = hasReaderSettings;
  }

  /**
   * content.metaData must be non-null. With viewHeight 1000 the limit is 928, so a content height
   * of 950 overflows and 928 does not.
   */
  public boolean isOverflowing(EpubContent epubContent) {
    int contentHeight = getContentHeight();
    return epubContent.metaData.getHeight() > contentHeight;
  }

  public int getPrimaryColor() {
    return Color.parseColor(getColorScheme().getPrimaryColor());
  }

  public int getPrimaryColor(Context context) {
    return Color.parseColor(getColorScheme().getPrimaryColor());
  }

  public void setPrimaryBackground(View view) {
    view.setBackgroundColor(getPrimaryColor());
  }

  public int getTextSecondaryColor() {
    return Color.parseColor(getColorScheme().getSecondaryText());
  }

  public int getSecondaryColor() {
    return Color.parseColor(getColorScheme().getSecondaryText());
  }

  public int getPaddingBottom() {
    return paddingBottomVerticalScroll;
  }

  /**
   * Passes this settings object and every argument unchanged to EpubHtmlBuilder.buildHtml and
   * returns its HTML string.
   */
  public String buildContent(Context context,
                             boolean isNightModeEnabled,
                             boolean isRecreateEnabled,
                             EpubContent epubContent,
                             ReaderSettings readerSettings,
                             EpubInput epubInput,
                             boolean forceDarkMode) {

    return EpubHtmlBuilder.buildHtml(
        this,
        context,
        isNightModeEnabled,
        isRecreateEnabled,
        epubContent,
        readerSettings,
        epubInput,
        forceDarkMode);
  }

  /**
   * Loads the play drawable and tints it with getIconTint.
   */
  private Drawable getPlayIcon(Context context) {
    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.rd_ic_play);
    DrawableUtils.tintDrawableMutated(drawable, getIconTint());
    return drawable;
  }

  @ColorInt
  private int getIconTint() {
    return Color.BLACK;
  }

  /**
   * Chooses the pause drawable while playing and the play drawable otherwise; both get the same
   * black tint.
   */
  private Drawable getPlayPauseIcon(Context context, boolean isPlaying) {
    Drawable drawable;
    if (isPlaying) {
      drawable = ContextCompat.getDrawable(context, R.drawable.rd_pause);
      DrawableUtils.tintDrawableMutated(drawable, getIconTint());
    } else {
      drawable = ContextCompat.getDrawable(context, R.drawable.rd_ic_play);
      DrawableUtils.tintDrawableMutated(drawable, getIconTint());
    }

    return drawable;
  }

  @ColorInt
  private int getButtonColor(Context context) {
    return ContextCompat.getColor(context, com.galdemex.base.ui.R.color.pink_80);
  }

  /**
   * Icon follows isPlaying; the background uses the pink_80 resource and the ripple uses pink_90
   * from getHighlightColor.
   */
  public void styleFabPlay(FloatingActionButton fab, boolean isPlaying) {
    Context context = fab.getContext();
    fab.setImageDrawable(getPlayPauseIcon(fab.getContext(), isPlaying));
    fab.setBackgroundTintList(ColorStateList.valueOf(getButtonColor(context)));
    fab.setRippleColor(getHighlightColor(context));
  }

  /**
   * Same styling as styleFabPlay but always with the play icon, then invalidates so the button
   * redraws.
   */
  public void styleFab(FloatingActionButton fab) {
    Context context = fab.getContext();
    fab.setImageDrawable(getPlayIcon(fab.getContext()));
    fab.setBackgroundTintList(ColorStateList.valueOf(getButtonColor(context)));
    fab.setRippleColor(getHighlightColor(context));
    fab.invalidate();
  }
}
