/*
 * Holds style and theme resource ids for the base UI module as static int constants, for code that
 * applies a style or theme by id. The listing does not follow id order, so neighbouring fields
 * need not have neighbouring values. For example, Galdemex_AlertDialogTheme (0x7F14029E) comes
 * after GaldemexToolbarTitleTextAppearance (0x7F1402CF) because an uppercase letter sorts before
 * an underscore. Each value is a compile-time constant that javac copies into the classes reading
 * it, so callers compiled against an old value keep that value until they are rebuilt.
 */
package com.galdemex.base.ui;

/**
 * Style and theme ids of type 0x14; 2132017160 is 0x7F140008. Underscores stand where the resource
 * names use dots, so Galdemex_Button_Secondary refers to Galdemex.Button.Secondary. Unless a
 * parent is set explicitly, that style inherits from Galdemex.Button.
 */
public final class R$style {
    public static final int AppTheme_TabLayout = 2132017160;
    public static final int EvroRenBottomSheetDialogTheme = 2132017161;
    /**
     * The ids jump from 2132017161 to 2132017427 here, entry 275 (0x113), with nothing named in
     * between.
     */
    public static final int BaseCustomMediaRouterTheme = 2132017427;
    public static final int BaseReaderToolbarStyleText = 2132017431;
    public static final int BaseGaldemexAudioPlayerToolbarTitle = 2132017432;
    public static final int BaseGaldemexToolbarTitleTextAppearance = 2132017433;
    public static final int Body = 2132017434;
    public static final int BodyTitle = 2132017435;
    public static final int BottomSheet = 2132017439;
    public static final int BottomSheetDialog = 2132017440;
    public static final int BottomSheetDialogTheme = 2132017441;
    public static final int BottomSheetTopCornerShapeAppearance = 2132017442;
    /**
     * Button is a top-level name with no dot, so the Galdemex.Button rule in the class comment
     * does not apply to it. Its id, 2132017629, is also separate from Galdemex_Button's
     * 2132017833.
     */
    public static final int Button = 2132017629;
    public static final int CustomMediaRouteButtonStyle = 2132017638;
    public static final int CustomMediaRouterTheme = 2132017639;
    public static final int EditText = 2132017643;
    public static final int EpubAppTheme_Dialog = 2132017648;
    public static final int ReaderToolbarStyleText = 2132017766;
    /**
     * Its full dotted name begins with ShapeAppearanceOverlay, so the implicit parent described in
     * the class comment is not Galdemex.Button. Its id 2132017818 is entry 666 (0x29A), below
     * every Galdemex_ style listed after it.
     */
    public static final int ShapeAppearanceOverlay_Galdemex_Button_Circle = 2132017818;
    public static final int GaldemexAudioPlayerBottomSheet = 2132017857;
    public static final int GaldemexAudioPlayerToolbar = 2132017859;
    public static final int GaldemexAudioPlayerToolbarNavigationIcon = 2132017860;
    public static final int GaldemexAudioPlayerToolbarTitle = 2132017861;
    public static final int GaldemexRatingBarBig = 2132017862;
    public static final int GaldemexRatingBarSmall = 2132017863;
    public static final int GaldemexRatingBarTiny = 2132017864;
    public static final int GaldemexSnackBar = 2132017865;
    /**
     * These resolve to GaldemexSnackBar.PlayerTextView, GaldemexSnackBar.TextButton and
     * GaldemexSnackBar.TextView. By the same dot rule the class comment gives for buttons,
     * GaldemexSnackBar is their parent unless a parent is set.
     */
    public static final int GaldemexSnackBar_PlayerTextView = 2132017866;
    public static final int GaldemexSnackBar_TextButton = 2132017867;
    public static final int GaldemexSnackBar_TextView = 2132017868;
    public static final int GaldemexTabLayout = 2132017869;
    public static final int GaldemexTextInputLayout = 2132017870;
    public static final int GaldemexToolbarTitleTextAppearance = 2132017871;
    public static final int Galdemex_AlertDialogTheme = 2132017822;
    public static final int Galdemex_AppBar = 2132017823;
    /**
     * Galdemex_BaseOutlinedButton (2132017825) and Galdemex_Button_BaseOutlinedButton (2132017834)
     * are different styles. The second sits under Galdemex.Button, and the first does not.
     */
    public static final int Galdemex_BaseBorderlessButton = 2132017824;
    public static final int Galdemex_BaseOutlinedButton = 2132017825;
    public static final int Galdemex_BaseToolbar = 2132017826;
    public static final int Galdemex_BlackWhiteTheme = 2132017827;
    public static final int Galdemex_BlackWhiteTheme_Toolbar = 2132017828;
    public static final int Galdemex_BorderlessButton = 2132017829;
    public static final int Galdemex_BorderlessButton_Alert = 2132017830;
    public static final int Galdemex_BorderlessButton_BaseSemiBold = 2132017831;
    public static final int Galdemex_BorderlessButton_SemiBold = 2132017832;
    public static final int Galdemex_Button = 2132017833;
    public static final int Galdemex_Button_BaseOutlinedButton = 2132017834;
    public static final int Galdemex_Button_CircleIconButton = 2132017835;
    /**
     * Galdemex_Button_OutlinedButton (2132017836) and Galdemex_OutlinedButton (2132017843) are
     * likewise two distinct ids with different dotted parents.
     */
    public static final int Galdemex_Button_OutlinedButton = 2132017836;
    public static final int Galdemex_Button_Player = 2132017837;
    public static final int Galdemex_Button_Secondary = 2132017838;
    public static final int Galdemex_Checkbox = 2132017839;
    public static final int Galdemex_ImageButton = 2132017841;
    public static final int Galdemex_NavigationView = 2132017842;
    public static final int Galdemex_OutlinedButton = 2132017843;
    public static final int Galdemex_Player = 2132017844;
    public static final int Galdemex_PreferenceTheme = 2132017845;
    public static final int Galdemex_SliderStyle = 2132017847;
    public static final int Galdemex_Toolbar = 2132017848;
    public static final int Galdemex_Toolbar_BaseSubtitle = 2132017849;
    public static final int Galdemex_Toolbar_BaseTitle = 2132017850;
    public static final int Galdemex_Toolbar_Light = 2132017851;
    public static final int Galdemex_Toolbar_Subtitle = 2132017852;
    public static final int Galdemex_Toolbar_Title = 2132017853;
    public static final int Galdemex_WhiteBlackTheme = 2132017854;
    public static final int Galdemex_WhiteBlackTheme_Toolbar = 2132017855;
    /**
     * The lowercase c sorts after every uppercase letter, so Galdemex_counter ends the Galdemex_
     * block even though its id, 2132017856, is higher than Galdemex_WhiteBlackTheme_Toolbar's
     * 2132017855.
     */
    public static final int Galdemex_counter = 2132017856;
    public static final int Subtitle = 2132017872;
    public static final int TabLayoutTextAppearance = 2132017873;
    public static final int Text = 2132017885;
    public static final int TextButtonPrimary = 2132018045;
    public static final int TextButtonSecondary = 2132018046;
    public static final int TextSecondary = 2132018047;
    /**
     * These Text_Base ids, 2132017886 to 2132017904, are lower than TextButtonPrimary's 2132018045
     * even though they are listed later, because B sorts before an underscore.
     */
    public static final int Text_BaseBody = 2132017886;
    public static final int Text_BaseBodyMedium = 2132017887;
    public static final int Text_BaseBodySemiBold = 2132017888;
    public static final int Text_BaseBodySpacious = 2132017889;
    public static final int Text_BaseBodyTitle = 2132017890;
    public static final int Text_BaseButton = 2132017891;
    public static final int Text_BaseCaption = 2132017892;
    public static final int Text_BaseHeadline = 2132017893;
    public static final int Text_BaseInputField = 2132017894;
    public static final int Text_BaseLargeTitle = 2132017895;
    public static final int Text_BaseLink = 2132017896;
    public static final int Text_BaseOverline = 2132017897;
    public static final int Text_BaseSubtitle = 2132017898;
    public static final int Text_BaseSubtitleMedium = 2132017899;
    public static final int Text_BaseSubtitleSemiBold = 2132017900;
    public static final int Text_BaseTitle = 2132017901;
    public static final int Text_BaseXLTitle = 2132017902;
    public static final int Text_BaseXXLTitle = 2132017903;
    public static final int Text_BaseXXXLTitle = 2132017904;
    /**
     * Text_Body and Text_BaseBody are separate entries, 2132017905 and 2132017886, so choosing one
     * does not also pick up the other.
     */
    public static final int Text_Body = 2132017905;
    public static final int Text_BodyTitle = 2132017906;
    /**
     * The ids jump from 2132017906 to 2132017909, so two numbers between Text_BodyTitle and this
     * field have no name here.
     */
    public static final int Text_BottomNavigation = 2132017909;
    public static final int Text_Button = 2132017910;
    public static final int Text_Caption = 2132017911;
    public static final int Text_Headline = 2132017912;
    public static final int Text_InputLayoutError = 2132017913;
    public static final int Text_LargeTitle = 2132017914;
    public static final int Text_Link = 2132017915;
    public static final int Text_Overline = 2132017916;
    public static final int Text_Subtitle = 2132017917;
    /**
     * The value 2132017918, between Text_Subtitle and Text_Title, has no field in this class.
     */
    public static final int Text_Title = 2132017919;
    public static final int Text_XLTitle = 2132017920;
    public static final int Text_XXLTitle = 2132017921;
    public static final int Text_XXXLTitle = 2132017922;
    /**
     * ThemeOverlay_ comes before Theme_Base because O sorts before an underscore, although its id
     * 2132018167 is the larger of the two.
     */
    public static final int ThemeOverlay_AppTheme_TextInputEditText_FilledBox_Dense = 2132018167;
    public static final int Theme_Base = 2132018071;
    public static final int Theme_Primary = 2132018156;
    public static final int Widget_AppTheme_TextInputLayout = 2132018332;
    /**
     * This name also appears in R$drawable with the value 2131231586. This style id is 2132018620,
     * entry 1468, or 0x7F1405BC, so the type byte separates the two.
     */
    public static final int inputfield_default = 2132018620;

    /**
     * The only constructor is private, so this class is never instantiated and serves only as a
     * set of constants.
     */
    private R$style() {
    }
}
