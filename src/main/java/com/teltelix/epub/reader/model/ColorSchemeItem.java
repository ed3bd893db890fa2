/*
 * Carries one reader colour theme as colour strings plus a theme name and a dark flag, and can
 * pass through a Parcel. Several UI roles share one stored colour: five getters return
 * colorSecondary, and all three accent fields are filled from one constructor argument. The
 * theme-name checks compare against fixed names and return false when the name is null.
 */
package com.teltelix.epub.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorSchemeItem implements Parcelable {

  private String colorPrimary;
  private String colorSecondary;
  private String colorScheme;
  private String colorBackground;
  private String colorLink;
  private String colorHighlight;
  private String colorAccent;
  private String colorAccentDark;
  private String colorAccentLight;
  private String colorMenu;

  private String colorTitle;
  private boolean isDark;
  private String themeName;
  private String colorIcon;
  private String colorDivider;
  // not written to the parcel
  private String colorText;

  public ColorSchemeItem(String colorPrimary, String colorSecondary,
    String colorScheme, String colorMenu,
    String colorBackground, String colorText, String colorLink, String colorHighlight, String
    accentColor,
    String colorTitle, boolean isDark, String themeName, String colorIcon, String colorDivider) {
    this.colorPrimary = colorPrimary;
    this.colorSecondary = colorSecondary;
    this.colorScheme = colorScheme;
    this.colorBackground = colorBackground;
    this.colorText = colorText;
    this.colorLink = colorLink;
    this.colorHighlight = colorHighlight;
    this.colorAccent = accentColor;
    // colorAccent, colorAccentDark and colorAccentLight all receive the same accentColor argument.
    this.colorAccentDark = accentColor;
    this.colorAccentLight = accentColor;
    this.colorMenu = colorMenu;
    this.colorTitle = colorTitle;
    this.isDark = isDark;
    this.themeName = themeName;
    this.colorIcon = colorIcon;
    this.colorDivider = colorDivider;
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. colorText is not among them,
   * so it is null on an item rebuilt from a parcel.
   */
  protected ColorSchemeItem(Parcel in) {
    colorPrimary = in.readString();
    colorSecondary = in.readString();
    colorScheme = in.readString();
    colorBackground = in.readString();
    colorLink = in.readString();
    colorHighlight = in.readString();
    colorAccent = in.readString();
    colorAccentDark = in.readString();
    colorAccentLight = in.readString();
    colorMenu = in.readString();
    colorTitle = in.readString();
    // The dark flag travels as a single byte; any nonzero value reads back as true.
    isDark = in.readByte() != 0;
    themeName = in.readString();
    colorIcon = in.readString();
    colorDivider = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(colorPrimary);
    dest.writeString(colorSecondary);
    dest.writeString(colorScheme);
    dest.writeString(colorBackground);
    dest.writeString(colorLink);
    dest.writeString(colorHighlight);
    dest.writeString(colorAccent);
    dest.writeString(colorAccentDark);
    dest.writeString(colorAccentLight);
    dest.writeString(colorMenu);
    dest.writeString(colorTitle);
    dest.writeByte((byte) (isDark ? 1 : 0));
    dest.writeString(themeName);
    dest.writeString(colorIcon);
    dest.writeString(colorDivider);
  }

  public static final Creator<ColorSchemeItem> CREATOR = new Creator<ColorSchemeItem>() {
    @Override
    public ColorSchemeItem createFromParcel(Parcel in) {
      return new ColorSchemeItem(in);
    }

    @Override
    public ColorSchemeItem[] newArray(int size) {
      return new ColorSchemeItem[size];
    }
  };

  public boolean isWhiteTheme() {
    // Putting the literal first keeps these checks false, rather than throwing, when themeName is
    // null.
    return "white".equals(this.themeName);
  }

  public boolean isSangriaTheme() {
    return "sangria".equals(this.themeName);
  }

  public boolean isGreenTheme() {
    return "green".equals(this.themeName);
  }

  public boolean isBlueTheme() {
    return "blue".equals(this.themeName);
  }

  public boolean isWarmGreyTheme() {
    return "warm_grey".equals(this.themeName);
  }

  public boolean isNightTheme() {
    return "night".equals(this.themeName);
  }

  public boolean isLightTheme() {
    // Only "white" and "warm_grey" count as light; every other name, or null, returns false
    // whatever isDark holds.
    return "white".equals(this.themeName) || "warm_grey".equals(this.themeName);
  }

  public String getPrimaryColor() {
    return colorPrimary;
  }

  public String getSecondaryColor() {
    // Returns colorText, not colorSecondary, so on an item read back from a parcel this is null.
    return colorText;
  }

  public String getSecondaryText() {
    // Returns colorSecondary, the same value the text-colour getters further down return.
    return colorSecondary;
  }

  public String getColorScheme() {
    return colorScheme;
  }

  public String getScheme() {
    // Returns the menu colour; the stored colorScheme comes from getColorScheme and
    // getSelectedColor instead.
    return colorMenu;
  }

  public String getTitleColor() {
    return colorTitle;
  }

  public String getAccentDarkColor() {
    return colorAccentDark;
  }

  public String getAccentLightColor() {
    return colorAccentLight;
  }

  public String getIconColor() {
    return colorIcon;
  }

  public String getDividerColor() {
    return colorDivider;
  }

  public String getLinkColor() {
    return colorLink;
  }

  public String getAccentColor() {
    return colorAccent;
  }

  public String getHighlightColor() {
    return colorHighlight;
  }

  public String getThemeName() {
    return themeName;
  }

  public boolean isDarkMode() {
    return isDark;
  }

  public String getBackgroundColor() {
    return colorBackground;
  }

  /**
   * Body text of the theme, the same colour as getSecondaryText.
   */
  public String getTextColor() {
    return colorSecondary;
  }

  public String getPrimaryTextColor() {
    return colorSecondary;
  }

  public String getDropDownTextColor() {
    return colorSecondary;
  }

  public String getSpinnerTextColor() {
    return colorSecondary;
  }

  public String getPrimaryUiTextColor() {
    return colorSecondary;
  }

  /**
   * Dimmed text (times, page numbers): the title colour.
   */
  public String getSecondaryTextColor() {
    return colorTitle;
  }

  /**
   * The current item of a list: the scheme colour.
   */
  public String getSelectedColor() {
    return colorScheme;
  }


}
