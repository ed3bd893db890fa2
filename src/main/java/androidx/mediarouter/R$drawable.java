/*
 * Holds int identifiers for drawable resources, one public static final field per resource name,
 * for use with Android resource lookups such as Resources.getDrawable or
 * ContextCompat.getDrawable. No method here does any work: a caller reads a field and the platform
 * resolves that id to a drawable. Most fields get their value from a literal initializer, but four
 * are left blank and filled in by the static block at the end, which the JVM runs before normal
 * readers see them. Many names come in _dark and _light pairs or in numbered runs, and nothing
 * here chooses between them, so that choice stays with the code reading the fields.
 */
package androidx.mediarouter;

/**
 * Declared final and holding only static members, so it works purely as a namespace: there is no
 * instance state to share and nothing to subclass or override.
 */
public final class R$drawable
{
    /**
     * The private constructor stops anyone from creating an instance. Every member is static, so
     * an instance would carry nothing; without this constructor, callers could write new
     * R$drawable() and get an empty object.
     */
    private R$drawable() {
    }
    
    /**
     * Fields with a literal initializer are compile-time constants, so Java copies their values
     * into each class that reads them. Changing a number here therefore does not reach a caller
     * until that caller is built again against the new value. The values rise in the order the
     * fields are declared but are not contiguous, so never compute one id from another.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230769;
    public static final int abc_action_bar_item_background_material = 2131230770;
    public static final int abc_btn_borderless_material = 2131230771;
    public static final int abc_btn_check_material = 2131230772;
    public static final int abc_btn_check_material_anim = 2131230773;
    /**
     * The _000 and _015 suffixes name two distinct fields with the consecutive ids 2131230774 and
     * 2131230775. Nothing in this class groups them or relates one to the other beyond their
     * names.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230774;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230775;
    public static final int abc_btn_colored_material = 2131230776;
    public static final int abc_btn_default_mtrl_shape = 2131230777;
    public static final int abc_btn_radio_material = 2131230778;
    public static final int abc_btn_radio_material_anim = 2131230779;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230780;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230781;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230782;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230783;
    public static final int abc_cab_background_internal_bg = 2131230784;
    public static final int abc_cab_background_top_material = 2131230785;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230786;
    public static final int abc_control_background_material = 2131230787;
    public static final int abc_dialog_material_background = 2131230788;
    public static final int abc_edit_text_material = 2131230789;
    public static final int abc_ic_ab_back_material = 2131230790;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230791;
    public static final int abc_ic_clear_material = 2131230792;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230793;
    public static final int abc_ic_go_search_api_material = 2131230794;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230795;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230796;
    public static final int abc_ic_menu_overflow_material = 2131230797;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230798;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230799;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230800;
    public static final int abc_ic_search_api_material = 2131230801;
    public static final int abc_ic_voice_search_api_material = 2131230802;
    public static final int abc_item_background_holo_dark = 2131230803;
    public static final int abc_item_background_holo_light = 2131230804;
    public static final int abc_list_divider_material = 2131230805;
    public static final int abc_list_divider_mtrl_alpha = 2131230806;
    public static final int abc_list_focused_holo = 2131230807;
    public static final int abc_list_longpressed_holo = 2131230808;
    public static final int abc_list_pressed_holo_dark = 2131230809;
    public static final int abc_list_pressed_holo_light = 2131230810;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230811;
    public static final int abc_list_selector_background_transition_holo_light = 2131230812;
    public static final int abc_list_selector_disabled_holo_dark = 2131230813;
    public static final int abc_list_selector_disabled_holo_light = 2131230814;
    public static final int abc_list_selector_holo_dark = 2131230815;
    public static final int abc_list_selector_holo_light = 2131230816;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230817;
    public static final int abc_popup_background_mtrl_mult = 2131230818;
    public static final int abc_ratingbar_indicator_material = 2131230819;
    public static final int abc_ratingbar_material = 2131230820;
    public static final int abc_ratingbar_small_material = 2131230821;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230822;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230823;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230824;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230825;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230826;
    public static final int abc_seekbar_thumb_material = 2131230827;
    public static final int abc_seekbar_tick_mark_material = 2131230828;
    public static final int abc_seekbar_track_material = 2131230829;
    public static final int abc_spinner_mtrl_am_alpha = 2131230830;
    /**
     * An example of a gap: this field holds 2131230831 and the next declared field holds
     * 2131230834. Adding 1 to this id does not give abc_switch_thumb_material, and the ids between
     * them have no field here.
     */
    public static final int abc_spinner_textfield_background_material = 2131230831;
    public static final int abc_switch_thumb_material = 2131230834;
    public static final int abc_switch_track_mtrl_alpha = 2131230835;
    public static final int abc_tab_indicator_material = 2131230836;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230837;
    public static final int abc_text_cursor_material = 2131230838;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230842;
    public static final int abc_textfield_default_mtrl_alpha = 2131230843;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230844;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_material = 2131230846;
    public static final int abc_vector_test = 2131230847;
    /**
     * The values jump from 2131230847 to 2131230927 at this point. Ids in between belong to no
     * field in this class, so lookups must go through the named fields rather than through numeric
     * ranges.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230927;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230928;
    public static final int btn_checkbox_unchecked_mtrl = 2131230929;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230930;
    public static final int btn_radio_off_mtrl = 2131230931;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230932;
    public static final int btn_radio_on_mtrl = 2131230933;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230934;
    /**
     * From here on, many names appear as _dark and _light pairs with adjacent values, the dark one
     * first. The class only stores both ids; selecting one by theme is left to the code that reads
     * them.
     */
    public static final int ic_audiotrack_dark = 2131231213;
    public static final int ic_audiotrack_light = 2131231214;
    public static final int ic_checked_checkbox = 2131231241;
    public static final int ic_dialog_close_dark = 2131231258;
    public static final int ic_dialog_close_light = 2131231259;
    /**
     * Sixteen fields numbered 00 through 15 hold the consecutive values 2131231286 through
     * 2131231301, so each suffix equals the id minus 2131231286. For 07 that gives 2131231293 -
     * 2131231286 = 7. Rely on the names, not on this arithmetic, since nothing here guarantees the
     * values stay consecutive.
     */
    public static final int ic_group_collapse_00 = 2131231286;
    public static final int ic_group_collapse_01 = 2131231287;
    public static final int ic_group_collapse_02 = 2131231288;
    public static final int ic_group_collapse_03 = 2131231289;
    public static final int ic_group_collapse_04 = 2131231290;
    public static final int ic_group_collapse_05 = 2131231291;
    public static final int ic_group_collapse_06 = 2131231292;
    public static final int ic_group_collapse_07 = 2131231293;
    public static final int ic_group_collapse_08 = 2131231294;
    public static final int ic_group_collapse_09 = 2131231295;
    public static final int ic_group_collapse_10 = 2131231296;
    public static final int ic_group_collapse_11 = 2131231297;
    public static final int ic_group_collapse_12 = 2131231298;
    public static final int ic_group_collapse_13 = 2131231299;
    public static final int ic_group_collapse_14 = 2131231300;
    public static final int ic_group_collapse_15 = 2131231301;
    /**
     * The expand run starts at 2131231302, one past the last collapse value. It again covers
     * suffixes 00 to 15 in sixteen consecutive values, ending at 2131231317.
     */
    public static final int ic_group_expand_00 = 2131231302;
    public static final int ic_group_expand_01 = 2131231303;
    public static final int ic_group_expand_02 = 2131231304;
    public static final int ic_group_expand_03 = 2131231305;
    public static final int ic_group_expand_04 = 2131231306;
    public static final int ic_group_expand_05 = 2131231307;
    public static final int ic_group_expand_06 = 2131231308;
    public static final int ic_group_expand_07 = 2131231309;
    public static final int ic_group_expand_08 = 2131231310;
    public static final int ic_group_expand_09 = 2131231311;
    public static final int ic_group_expand_10 = 2131231312;
    public static final int ic_group_expand_11 = 2131231313;
    public static final int ic_group_expand_12 = 2131231314;
    public static final int ic_group_expand_13 = 2131231315;
    public static final int ic_group_expand_14 = 2131231316;
    public static final int ic_group_expand_15 = 2131231317;
    public static final int ic_media_pause_dark = 2131231355;
    public static final int ic_media_pause_light = 2131231356;
    public static final int ic_media_play_dark = 2131231357;
    public static final int ic_media_play_light = 2131231358;
    public static final int ic_media_stop_dark = 2131231359;
    public static final int ic_media_stop_light = 2131231360;
    /**
     * Suffixes 00 through 30 each have a dark and a light field, 62 fields in all, holding
     * 2131231375 through 2131231436 with no gap. For suffix n, the dark id is 2131231375 + 2n and
     * the light id is one more. Suffix 03 gives 2131231375 + 6 = 2131231381 for dark and
     * 2131231382 for light, which matches the fields below.
     */
    public static final int ic_mr_button_connected_00_dark = 2131231375;
    public static final int ic_mr_button_connected_00_light = 2131231376;
    public static final int ic_mr_button_connected_01_dark = 2131231377;
    public static final int ic_mr_button_connected_01_light = 2131231378;
    public static final int ic_mr_button_connected_02_dark = 2131231379;
    public static final int ic_mr_button_connected_02_light = 2131231380;
    public static final int ic_mr_button_connected_03_dark = 2131231381;
    public static final int ic_mr_button_connected_03_light = 2131231382;
    public static final int ic_mr_button_connected_04_dark = 2131231383;
    public static final int ic_mr_button_connected_04_light = 2131231384;
    public static final int ic_mr_button_connected_05_dark = 2131231385;
    public static final int ic_mr_button_connected_05_light = 2131231386;
    public static final int ic_mr_button_connected_06_dark = 2131231387;
    public static final int ic_mr_button_connected_06_light = 2131231388;
    public static final int ic_mr_button_connected_07_dark = 2131231389;
    public static final int ic_mr_button_connected_07_light = 2131231390;
    public static final int ic_mr_button_connected_08_dark = 2131231391;
    public static final int ic_mr_button_connected_08_light = 2131231392;
    public static final int ic_mr_button_connected_09_dark = 2131231393;
    public static final int ic_mr_button_connected_09_light = 2131231394;
    public static final int ic_mr_button_connected_10_dark = 2131231395;
    public static final int ic_mr_button_connected_10_light = 2131231396;
    public static final int ic_mr_button_connected_11_dark = 2131231397;
    public static final int ic_mr_button_connected_11_light = 2131231398;
    public static final int ic_mr_button_connected_12_dark = 2131231399;
    public static final int ic_mr_button_connected_12_light = 2131231400;
    public static final int ic_mr_button_connected_13_dark = 2131231401;
    public static final int ic_mr_button_connected_13_light = 2131231402;
    public static final int ic_mr_button_connected_14_dark = 2131231403;
    public static final int ic_mr_button_connected_14_light = 2131231404;
    public static final int ic_mr_button_connected_15_dark = 2131231405;
    public static final int ic_mr_button_connected_15_light = 2131231406;
    public static final int ic_mr_button_connected_16_dark = 2131231407;
    public static final int ic_mr_button_connected_16_light = 2131231408;
    public static final int ic_mr_button_connected_17_dark = 2131231409;
    public static final int ic_mr_button_connected_17_light = 2131231410;
    public static final int ic_mr_button_connected_18_dark = 2131231411;
    public static final int ic_mr_button_connected_18_light = 2131231412;
    public static final int ic_mr_button_connected_19_dark = 2131231413;
    public static final int ic_mr_button_connected_19_light = 2131231414;
    public static final int ic_mr_button_connected_20_dark = 2131231415;
    public static final int ic_mr_button_connected_20_light = 2131231416;
    public static final int ic_mr_button_connected_21_dark = 2131231417;
    public static final int ic_mr_button_connected_21_light = 2131231418;
    public static final int ic_mr_button_connected_22_dark = 2131231419;
    public static final int ic_mr_button_connected_22_light = 2131231420;
    public static final int ic_mr_button_connected_23_dark = 2131231421;
    public static final int ic_mr_button_connected_23_light = 2131231422;
    public static final int ic_mr_button_connected_24_dark = 2131231423;
    public static final int ic_mr_button_connected_24_light = 2131231424;
    public static final int ic_mr_button_connected_25_dark = 2131231425;
    public static final int ic_mr_button_connected_25_light = 2131231426;
    public static final int ic_mr_button_connected_26_dark = 2131231427;
    public static final int ic_mr_button_connected_26_light = 2131231428;
    public static final int ic_mr_button_connected_27_dark = 2131231429;
    public static final int ic_mr_button_connected_27_light = 2131231430;
    public static final int ic_mr_button_connected_28_dark = 2131231431;
    public static final int ic_mr_button_connected_28_light = 2131231432;
    public static final int ic_mr_button_connected_29_dark = 2131231433;
    public static final int ic_mr_button_connected_29_light = 2131231434;
    public static final int ic_mr_button_connected_30_dark = 2131231435;
    public static final int ic_mr_button_connected_30_light = 2131231436;
    /**
     * Same layout as the connected run, starting right where that run ended. For suffix n, the
     * dark id is 2131231437 + 2n and the light id is one more, so suffix 30 gives 2131231497 and
     * 2131231498, the last two values of this run.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131231437;
    public static final int ic_mr_button_connecting_00_light = 2131231438;
    public static final int ic_mr_button_connecting_01_dark = 2131231439;
    public static final int ic_mr_button_connecting_01_light = 2131231440;
    public static final int ic_mr_button_connecting_02_dark = 2131231441;
    public static final int ic_mr_button_connecting_02_light = 2131231442;
    public static final int ic_mr_button_connecting_03_dark = 2131231443;
    public static final int ic_mr_button_connecting_03_light = 2131231444;
    public static final int ic_mr_button_connecting_04_dark = 2131231445;
    public static final int ic_mr_button_connecting_04_light = 2131231446;
    public static final int ic_mr_button_connecting_05_dark = 2131231447;
    public static final int ic_mr_button_connecting_05_light = 2131231448;
    public static final int ic_mr_button_connecting_06_dark = 2131231449;
    public static final int ic_mr_button_connecting_06_light = 2131231450;
    public static final int ic_mr_button_connecting_07_dark = 2131231451;
    public static final int ic_mr_button_connecting_07_light = 2131231452;
    public static final int ic_mr_button_connecting_08_dark = 2131231453;
    public static final int ic_mr_button_connecting_08_light = 2131231454;
    public static final int ic_mr_button_connecting_09_dark = 2131231455;
    public static final int ic_mr_button_connecting_09_light = 2131231456;
    public static final int ic_mr_button_connecting_10_dark = 2131231457;
    public static final int ic_mr_button_connecting_10_light = 2131231458;
    public static final int ic_mr_button_connecting_11_dark = 2131231459;
    public static final int ic_mr_button_connecting_11_light = 2131231460;
    public static final int ic_mr_button_connecting_12_dark = 2131231461;
    public static final int ic_mr_button_connecting_12_light = 2131231462;
    public static final int ic_mr_button_connecting_13_dark = 2131231463;
    public static final int ic_mr_button_connecting_13_light = 2131231464;
    public static final int ic_mr_button_connecting_14_dark = 2131231465;
    public static final int ic_mr_button_connecting_14_light = 2131231466;
    public static final int ic_mr_button_connecting_15_dark = 2131231467;
    public static final int ic_mr_button_connecting_15_light = 2131231468;
    public static final int ic_mr_button_connecting_16_dark = 2131231469;
    public static final int ic_mr_button_connecting_16_light = 2131231470;
    public static final int ic_mr_button_connecting_17_dark = 2131231471;
    public static final int ic_mr_button_connecting_17_light = 2131231472;
    public static final int ic_mr_button_connecting_18_dark = 2131231473;
    public static final int ic_mr_button_connecting_18_light = 2131231474;
    public static final int ic_mr_button_connecting_19_dark = 2131231475;
    public static final int ic_mr_button_connecting_19_light = 2131231476;
    public static final int ic_mr_button_connecting_20_dark = 2131231477;
    public static final int ic_mr_button_connecting_20_light = 2131231478;
    public static final int ic_mr_button_connecting_21_dark = 2131231479;
    public static final int ic_mr_button_connecting_21_light = 2131231480;
    public static final int ic_mr_button_connecting_22_dark = 2131231481;
    public static final int ic_mr_button_connecting_22_light = 2131231482;
    public static final int ic_mr_button_connecting_23_dark = 2131231483;
    public static final int ic_mr_button_connecting_23_light = 2131231484;
    public static final int ic_mr_button_connecting_24_dark = 2131231485;
    public static final int ic_mr_button_connecting_24_light = 2131231486;
    public static final int ic_mr_button_connecting_25_dark = 2131231487;
    public static final int ic_mr_button_connecting_25_light = 2131231488;
    public static final int ic_mr_button_connecting_26_dark = 2131231489;
    public static final int ic_mr_button_connecting_26_light = 2131231490;
    public static final int ic_mr_button_connecting_27_dark = 2131231491;
    public static final int ic_mr_button_connecting_27_light = 2131231492;
    public static final int ic_mr_button_connecting_28_dark = 2131231493;
    public static final int ic_mr_button_connecting_28_light = 2131231494;
    public static final int ic_mr_button_connecting_29_dark = 2131231495;
    public static final int ic_mr_button_connecting_29_light = 2131231496;
    public static final int ic_mr_button_connecting_30_dark = 2131231497;
    public static final int ic_mr_button_connecting_30_light = 2131231498;
    /**
     * After the numbered runs come single dark and light pairs. ic_mr_button_grey stands alone
     * with no pair, so a caller that builds a _dark or _light name from it finds no such field.
     */
    public static final int ic_mr_button_disabled_dark = 2131231499;
    public static final int ic_mr_button_disabled_light = 2131231500;
    public static final int ic_mr_button_disconnected_dark = 2131231501;
    public static final int ic_mr_button_disconnected_light = 2131231502;
    public static final int ic_mr_button_grey = 2131231503;
    public static final int ic_unchecked_checkbox = 2131231569;
    /**
     * ic_vol_mute and ic_vol_unmute have no _dark or _light suffix, unlike the ic_vol_type_ fields
     * between them, so each has a single id here.
     */
    public static final int ic_vol_mute = 2131231574;
    public static final int ic_vol_type_speaker_dark = 2131231575;
    public static final int ic_vol_type_speaker_group_dark = 2131231576;
    public static final int ic_vol_type_speaker_group_light = 2131231577;
    public static final int ic_vol_type_speaker_light = 2131231578;
    public static final int ic_vol_type_tv_dark = 2131231579;
    public static final int ic_vol_type_tv_light = 2131231580;
    public static final int ic_vol_unmute = 2131231581;
    /**
     * The mr_ fields continue the ascending order. Four of them are declared without an
     * initializer and receive their values in the static block below, which fills the holes so the
     * sequence stays unbroken.
     */
    public static final int mr_button_connected_dark = 2131231607;
    public static final int mr_button_connected_light = 2131231608;
    public static final int mr_button_connecting_dark = 2131231609;
    public static final int mr_button_connecting_light = 2131231610;
    public static final int mr_button_dark = 2131231611;
    public static final int mr_button_dark_static = 2131231612;
    public static final int mr_button_light = 2131231613;
    public static final int mr_button_light_static = 2131231614;
    /**
     * Declared as a blank final, so Java requires exactly one assignment before class
     * initialization finishes, and the static block provides it. The JVM initializes the class on
     * the first access to one of its static fields, so normal readers see the assigned value
     * rather than a default.
     */
    public static final int mr_cast_checkbox;
    public static final int mr_cast_group_seekbar_track = 2131231616;
    /**
     * Like mr_cast_checkbox, this is not a constant expression, so it cannot be used as a case
     * label in a switch over resource ids. Code that branches on it has to compare with if
     * statements instead.
     */
    public static final int mr_cast_mute_button;
    public static final int mr_cast_route_seekbar_track = 2131231618;
    public static final int mr_cast_stop = 2131231619;
    public static final int mr_cast_thumb = 2131231620;
    public static final int mr_dialog_close_dark = 2131231621;
    public static final int mr_dialog_close_light = 2131231622;
    public static final int mr_dialog_material_background_dark = 2131231623;
    public static final int mr_dialog_material_background_light = 2131231624;
    /**
     * Both group fields are assigned in the static block, which gives them 2131231625 and
     * 2131231626. These are the two values between mr_dialog_material_background_light and
     * mr_media_pause_dark.
     */
    public static final int mr_group_collapse;
    public static final int mr_group_expand;
    public static final int mr_media_pause_dark = 2131231627;
    public static final int mr_media_pause_light = 2131231628;
    public static final int mr_media_play_dark = 2131231629;
    public static final int mr_media_play_light = 2131231630;
    public static final int mr_media_stop_dark = 2131231631;
    public static final int mr_media_stop_light = 2131231632;
    public static final int mr_vol_type_audiotrack_dark = 2131231633;
    public static final int mr_vol_type_audiotrack_light = 2131231634;
    /**
     * The notification_ ids follow a jump from 2131231634 to 2131231647, another gap with no field
     * in this class.
     */
    public static final int notification_action_background = 2131231647;
    public static final int notification_bg = 2131231648;
    public static final int notification_bg_low = 2131231649;
    public static final int notification_bg_low_normal = 2131231650;
    public static final int notification_bg_low_pressed = 2131231651;
    public static final int notification_bg_normal = 2131231652;
    public static final int notification_bg_normal_pressed = 2131231653;
    public static final int notification_icon_background = 2131231654;
    public static final int notification_template_icon_bg = 2131231655;
    public static final int notification_template_icon_low_bg = 2131231656;
    public static final int notification_tile_bg = 2131231657;
    public static final int notify_panel_notification_icon_bg = 2131231658;
    /**
     * These two are the last and largest ids here, 2131231836 and 2131231837. No field in this
     * class holds a value above them.
     */
    public static final int tooltip_frame_dark = 2131231836;
    public static final int tooltip_frame_light = 2131231837;
    
    // Assigned at class initialization, so these are not compile-time constants
    static {
        // The assignments keep the ascending order: 2131231615 falls between
        // mr_button_light_static at 2131231614 and mr_cast_group_seekbar_track at 2131231616. The
        // order of these four statements does not matter, since none reads another. Readers in
        // other classes fetch these fields at run time instead of copying the value, so changing a
        // number here reaches them without rebuilding them.
        mr_cast_checkbox = 2131231615;
        mr_cast_mute_button = 2131231617;
        mr_group_collapse = 2131231625;
        mr_group_expand = 2131231626;
    }
}
