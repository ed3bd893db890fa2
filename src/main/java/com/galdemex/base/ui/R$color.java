/*
 * Identifiers of color resources, arranged as numbered palettes and named roles. Each field is a
 * resource ID, not an ARGB value. Code turns it into a color with Resources.getColor or
 * ContextCompat.getColor. Passing the raw field to a color setter such as setTextColor or
 * setBackgroundColor would read the identifier's bits as a color.
 */
package com.galdemex.base.ui;

public final class R$color {
  public static final int app_settings_background = 2131099678;

  public static final int app_settings_text_color = 2131099679;

  public static final int auto_fill_highlight = 2131099680;

  public static final int background_dark_grey = 2131099682;

  public static final int bgTheme = 2131099687;

  public static final int black = 2131099688;

  public static final int black_transparent = 2131099689;

  public static final int black_transparent_10 = 2131099690;

  public static final int black_transparent_20 = 2131099691;

  public static final int black_transparent_30 = 2131099692;

  public static final int black_transparent_40 = 2131099693;

  public static final int black_transparent_50 = 2131099694;

  public static final int black_transparent_60 = 2131099695;

  public static final int black_transparent_70 = 2131099696;

  public static final int black_transparent_80 = 2131099697;

  /**
   * The _85 and _88 entries sit between _80 and _90, so the steps are uneven. black_transparent_10
   * is 2131099690, and adding 8 to reach _90 gives 2131099698, which is _85. _90 is actually
   * 2131099700.
   */
  public static final int black_transparent_85 = 2131099698;

  public static final int black_transparent_88 = 2131099699;

  public static final int black_transparent_90 = 2131099700;

  public static final int black_transparent_pressed = 2131099701;

  /**
   * A palette with no extra entries, such as blue, runs _10 to _90 on consecutive identifiers,
   * 2131099702 to 2131099710. That adjacency holds only within such a run.
   */
  public static final int blue_10 = 2131099702;

  public static final int blue_20 = 2131099703;

  public static final int blue_30 = 2131099704;

  public static final int blue_40 = 2131099705;

  public static final int blue_50 = 2131099706;

  public static final int blue_60 = 2131099707;

  public static final int blue_70 = 2131099708;

  public static final int blue_80 = 2131099709;

  public static final int blue_90 = 2131099710;

  public static final int book_details_text_primary = 2131099711;

  public static final int bookmark_created_bg = 2131099712;

  public static final int bookmark_item_background = 2131099713;

  public static final int bottom_container_background = 2131099714;

  public static final int bright_blue_10 = 2131099715;

  public static final int bright_blue_20 = 2131099716;

  public static final int bright_blue_30 = 2131099717;

  public static final int bright_blue_40 = 2131099718;

  public static final int bright_blue_50 = 2131099719;

  public static final int bright_blue_60 = 2131099720;

  public static final int bright_blue_70 = 2131099721;

  public static final int bright_blue_80 = 2131099722;

  public static final int bright_blue_90 = 2131099723;

  /**
   * bright_green_10 is 2131099730, seven above bright_blue_90 at 2131099723, so neighbouring
   * palettes are not contiguous either.
   */
  public static final int bright_green_10 = 2131099730;

  public static final int bright_green_20 = 2131099731;

  public static final int bright_green_30 = 2131099732;

  public static final int bright_green_40 = 2131099733;

  public static final int bright_green_50 = 2131099734;

  public static final int bright_green_60 = 2131099735;

  public static final int bright_green_70 = 2131099736;

  public static final int bright_green_80 = 2131099737;

  public static final int bright_green_90 = 2131099738;

  public static final int bright_peach_10 = 2131099739;

  public static final int bright_peach_20 = 2131099740;

  public static final int bright_peach_30 = 2131099741;

  public static final int bright_peach_40 = 2131099742;

  public static final int bright_peach_50 = 2131099743;

  public static final int bright_peach_60 = 2131099744;

  public static final int bright_peach_70 = 2131099745;

  public static final int bright_peach_80 = 2131099746;

  public static final int bright_peach_90 = 2131099747;

  public static final int bright_red_10 = 2131099748;

  public static final int bright_red_20 = 2131099749;

  public static final int bright_red_30 = 2131099750;

  public static final int bright_red_40 = 2131099751;

  public static final int bright_red_50 = 2131099752;

  public static final int bright_red_60 = 2131099753;

  public static final int bright_red_70 = 2131099754;

  public static final int bright_red_80 = 2131099755;

  public static final int bright_red_90 = 2131099756;

  public static final int bright_yellow_10 = 2131099757;

  public static final int bright_yellow_20 = 2131099758;

  public static final int bright_yellow_30 = 2131099759;

  public static final int bright_yellow_40 = 2131099760;

  public static final int bright_yellow_50 = 2131099761;

  public static final int bright_yellow_60 = 2131099762;

  public static final int bright_yellow_70 = 2131099763;

  public static final int bright_yellow_80 = 2131099764;

  public static final int bright_yellow_90 = 2131099765;

  /**
   * The enabled and disabled variants are separate identifiers, and nothing in this class links
   * one to the other.
   */
  public static final int button_primary_text_color = 2131099774;

  public static final int button_primary_text_color_disabled = 2131099775;

  public static final int button_secondary_text_color = 2131099776;

  public static final int colorAccent = 2131099811;

  public static final int colorPrimary = 2131099814;

  public static final int colorPrimaryDark = 2131099815;

  public static final int colorSecondary = 2131099817;

  public static final int colorSecondaryDark = 2131099818;

  public static final int colorThird = 2131099819;

  public static final int color_bottom_tab_background = 2131099820;

  public static final int color_bottom_tab_selected = 2131099821;

  public static final int color_bottom_tab_unselected = 2131099822;

  public static final int default_icon_color = 2131099894;

  public static final int default_ripple_color = 2131099895;

  public static final int disabled = 2131099939;

  public static final int disabled_text_color = 2131099940;

  public static final int divider = 2131099941;

  public static final int divider_color = 2131099942;

  public static final int divider_color_alpha = 2131099943;

  public static final int edit_text_cursor_color = 2131099949;

  public static final int empty_list_text_color = 2131099950;

  public static final int enabled_text_color = 2131099952;

  public static final int error_msg = 2131099955;

  public static final int gradient_overlay_end = 2131099970;

  public static final int gradient_overlay_start = 2131099971;

  public static final int green_10 = 2131099974;

  public static final int green_20 = 2131099975;

  public static final int green_30 = 2131099976;

  public static final int green_40 = 2131099977;

  public static final int green_50 = 2131099978;

  public static final int green_60 = 2131099979;

  public static final int green_70 = 2131099980;

  public static final int green_80 = 2131099981;

  public static final int green_90 = 2131099982;

  /**
   * grey_01 starts the grey run, so grey_10 is 2131099987, one above it, rather than the first
   * value of the run.
   */
  public static final int grey_01 = 2131099986;

  public static final int grey_10 = 2131099987;

  public static final int grey_20 = 2131099988;

  public static final int grey_30 = 2131099989;

  public static final int grey_40 = 2131099990;

  public static final int grey_50 = 2131099991;

  public static final int grey_60 = 2131099992;

  public static final int grey_70 = 2131099993;

  public static final int grey_80 = 2131099994;

  public static final int grey_90 = 2131099995;

  public static final int grey_background = 2131099996;

  public static final int grey_disable = 2131099997;

  /**
   * The grey_p series has only four steps, p10, p30, p50 and p80, on consecutive identifiers
   * 2131099998 to 2131100001. There is no p20, p40 or p60 in between.
   */
  public static final int grey_p10 = 2131099998;

  public static final int grey_p30 = 2131099999;

  public static final int grey_p50 = 2131100000;

  public static final int grey_p80 = 2131100001;

  public static final int highlighted_text_color = 2131100004;

  public static final int iconColorActivated = 2131100007;

  public static final int inputfield_border = 2131100012;

  public static final int interest_picker_progress_background = 2131100013;

  public static final int interest_picker_progress_title_color = 2131100014;

  public static final int item_extra_lines_text_color = 2131100015;

  public static final int item_text_color = 2131100016;

  public static final int live_listeners_bg = 2131100023;

  /**
   * If any of these resources is a color state list, load it with ContextCompat.getColorStateList.
   * Resources.getColor returns only the list's default color, so state-dependent colors would be
   * lost.
   */
  public static final int mtrl_galdemex_btn_color_selector = 2131100503;

  public static final int mtrl_galdemex_text_btn_color_selector_secondary = 2131100504;

  public static final int mtrl_galdemex_text_color_selector = 2131100505;

  public static final int mylibrary_chip_color = 2131100517;

  public static final int neutral01 = 2131100518;

  public static final int neutral02 = 2131100519;

  public static final int neutral03 = 2131100520;

  public static final int onPrimary = 2131100525;

  public static final int onSecondary = 2131100526;

  public static final int orange_10 = 2131100527;

  public static final int orange_20 = 2131100528;

  public static final int orange_30 = 2131100529;

  public static final int orange_40 = 2131100530;

  public static final int orange_50 = 2131100531;

  /**
   * orange_50d sits between orange_50 and orange_60, so orange_60 is 2131100533, two above
   * orange_50 rather than one.
   */
  public static final int orange_50d = 2131100532;

  public static final int orange_60 = 2131100533;

  public static final int orange_70 = 2131100534;

  public static final int orange_80 = 2131100535;

  public static final int orange_90 = 2131100536;

  public static final int overlay_alpha_image = 2131100537;

  public static final int overlay_item_background_color = 2131100538;

  public static final int peach_10 = 2131100541;

  public static final int peach_20 = 2131100542;

  public static final int peach_30 = 2131100543;

  public static final int peach_40 = 2131100544;

  public static final int peach_50 = 2131100545;

  public static final int peach_60 = 2131100546;

  public static final int peach_70 = 2131100547;

  public static final int peach_80 = 2131100548;

  public static final int peach_90 = 2131100549;

  public static final int pink_10 = 2131100550;

  public static final int pink_20 = 2131100551;

  public static final int pink_30 = 2131100552;

  public static final int pink_40 = 2131100553;

  public static final int pink_50 = 2131100554;

  public static final int pink_60 = 2131100555;

  public static final int pink_70 = 2131100556;

  public static final int pink_80 = 2131100557;

  public static final int pink_90 = 2131100558;

  public static final int primary01 = 2131100560;

  public static final int primary02 = 2131100561;

  public static final int primary03 = 2131100562;

  public static final int purple_10 = 2131100579;

  /**
   * purple_100_transparent and purple_10_transparent sort between purple_10 and purple_20, so
   * purple_20 is 2131100582, three above purple_10 at 2131100579.
   */
  public static final int purple_100_transparent = 2131100580;

  public static final int purple_10_transparent = 2131100581;

  public static final int purple_20 = 2131100582;

  public static final int purple_30 = 2131100583;

  public static final int purple_40 = 2131100584;

  public static final int purple_50 = 2131100585;

  public static final int purple_60 = 2131100586;

  public static final int purple_70 = 2131100587;

  public static final int purple_80 = 2131100588;

  public static final int purple_80_transparent = 2131100589;

  /**
   * purple_85 and purple_80_transparent both fall between purple_80 and purple_90, which puts
   * purple_90 three above purple_80.
   */
  public static final int purple_85 = 2131100590;

  public static final int purple_90 = 2131100591;

  public static final int red_10 = 2131100606;

  public static final int red_20 = 2131100607;

  public static final int red_30 = 2131100608;

  public static final int red_40 = 2131100609;

  public static final int red_50 = 2131100610;

  public static final int red_60 = 2131100611;

  public static final int red_70 = 2131100612;

  public static final int red_80 = 2131100613;

  public static final int red_90 = 2131100614;

  public static final int secondary01 = 2131100622;

  public static final int secondary02 = 2131100623;

  public static final int secondary03 = 2131100624;

  /**
   * Identifier order follows the names, not their meaning. seek_bar_chapter_end (2131100629) comes
   * before seek_bar_chapter_start (2131100630), and the skeleton_loading_item pair below is
   * ordered the same way.
   */
  public static final int seek_bar_chapter_end = 2131100629;

  public static final int seek_bar_chapter_start = 2131100630;

  public static final int skeleton_loading_background = 2131100652;

  public static final int skeleton_loading_item_end = 2131100653;

  public static final int skeleton_loading_item_start = 2131100654;

  public static final int sub_title_text_color = 2131100655;

  public static final int surface01 = 2131100656;

  public static final int surface02 = 2131100657;

  public static final int toolbar_background = 2131100669;

  public static final int toolbar_icons = 2131100670;

  public static final int toolbar_subtitle = 2131100671;

  public static final int toolbar_title = 2131100672;

  /**
   * transparent is the identifier 2131100675, not the integer 0 held by Color.TRANSPARENT, so it
   * must be resolved before it is used as a color.
   */
  public static final int transparent = 2131100675;

  public static final int trending_big_title_color = 2131100676;

  public static final int trending_title_color = 2131100677;

  public static final int warm_grey_10 = 2131100682;

  public static final int warm_grey_20 = 2131100683;

  public static final int warm_grey_30 = 2131100684;

  public static final int warm_grey_40 = 2131100685;

  public static final int warm_grey_50 = 2131100686;

  public static final int warm_grey_60 = 2131100687;

  public static final int warm_grey_70 = 2131100688;

  public static final int warm_grey_80 = 2131100689;

  public static final int warm_grey_90 = 2131100690;

  /**
   * In the same way, white is 2131100693 and not the ARGB white of Color.WHITE, so passing the
   * field straight to a color setter gives some other color.
   */
  public static final int white = 2131100693;

  /**
   * Unlike black_transparent, the white_transparent series has no _85 or _88 entries, so _10 to
   * _90 are consecutive, 2131100695 to 2131100703.
   */
  public static final int white_transparent = 2131100694;

  public static final int white_transparent_10 = 2131100695;

  public static final int white_transparent_20 = 2131100696;

  public static final int white_transparent_30 = 2131100697;

  public static final int white_transparent_40 = 2131100698;

  public static final int white_transparent_50 = 2131100699;

  public static final int white_transparent_60 = 2131100700;

  public static final int white_transparent_70 = 2131100701;

  public static final int white_transparent_80 = 2131100702;

  public static final int white_transparent_90 = 2131100703;

  public static final int windowBackground = 2131100704;

  public static final int yellow_10 = 2131100705;

  public static final int yellow_20 = 2131100706;

  public static final int yellow_30 = 2131100707;

  public static final int yellow_40 = 2131100708;

  public static final int yellow_50 = 2131100709;

  public static final int yellow_60 = 2131100710;

  public static final int yellow_70 = 2131100711;

  public static final int yellow_80 = 2131100712;

  /**
   * yellow_90 is the highest color identifier here. Every field in this class lies between
   * 2131099678 and 2131100713.
   */
  public static final int yellow_90 = 2131100713;

  /**
   * The private constructor means the class is used only through its static constants.
   */
  private R$color() {}
}
