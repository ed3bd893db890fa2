/*
 * Holds int ids of style and theme resources for the reader's activities, toolbars, dialogs,
 * fonts, search view and footer. An activity or view gets a theme only through one of these ids.
 * The Base names sit beside non-Base ones as separate ids.
 */
package com.teltelix.epub.reader;

public final class R$style {
    /**
     * Base and non-Base dark settings themes are two distinct ids. Changing which one a caller
     * uses changes the theme it gets.
     */
    public static final int BaseEpubAppDarkThemeSettings = 2132017428;
    public static final int BaseEpubAppTheme = 2132017429;
    public static final int BoldFont = 2132017436;
    public static final int BoldTextView = 2132017437;
    public static final int BookSettingsWindow = 2132017438;
    public static final int CustomActivityAnimation = 2132017636;
    public static final int Dark_Overlay = 2132017640;
    public static final int Dark_Overlay_LightPopup = 2132017641;
    public static final int EpubAppDarkThemeSettings = 2132017645;
    public static final int EpubAppTheme = 2132017646;
    public static final int EpubAppTheme_AppBarOverlay = 2132017647;
    public static final int EpubAppTheme_EbookSettings = 2132017649;
    public static final int EpubAppTheme_PopupOverlay = 2132017650;
    public static final int ItalicFontNotoSans = 2132017685;
    public static final int MainReaderActivity = 2132017686;
    public static final int ReaderDialog = 2132017762;
    /**
     * Toolbar styles come in several named variants, for dark, light and red text and plain forms.
     * Each is a separate id.
     */
    public static final int ReaderToolbarRed = 2132017763;
    public static final int ReaderToolbarStyle = 2132017764;
    public static final int ReaderToolbarStyleDarkText = 2132017765;
    public static final int ReaderToolbarStyleText = 2132017766;
    public static final int ReaderToolbarStyleTextDarkText = 2132017767;
    public static final int ReaderToolbarStyleTextLightText = 2132017768;
    public static final int RegularFont = 2132017769;
    /**
     * The Galdemex ids are four separate styles: the base, a toolbar title appearance, a flat
     * compound button and a reader style.
     */
    public static final int Galdemex = 2132017821;
    public static final int GaldemexToolbarTitleTextAppearance = 2132017871;
    public static final int Galdemex_CompoundButton_Flat = 2132017840;
    public static final int Galdemex_Reader = 2132017846;
    /**
     * Named for a translucent AppCompat theme. Like every id here, it is only a number that
     * callers pass on.
     */
    public static final int Theme_AppCompat_Translucent = 2132018070;
    public static final int Widget_MyApp_AutoCompleteTextView_SearchView = 2132018608;
    public static final int Widget_MyApp_SearchView = 2132018609;
    public static final int fontThin = 2132018619;
    public static final int rd_Footer = 2132018623;
    public static final int reader_book_cover = 2132018624;

    private R$style() {
    }
}
