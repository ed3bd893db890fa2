/*
 * Holds integer IDs for the player's views and menu actions, the values used to find a view or
 * tell which action was chosen. No two fields share a value, so each ID picks out one view or
 * action. The values fall into three runs, each rising in declaration order.
 */
package app.galdemex.audioplayer;

public final class R$id {
  public static final int action_give_friend_trial = 0x7f0a0047;

  public static final int action_play_from_beginning = 0x7f0a0051;

  public static final int action_share_book = 0x7f0a0057;

  public static final int action_show_book_details = 0x7f0a0058;

  /**
   * ap_btn_decrease and ap_btn_increase are adjacent values, 0x7f0a0074 and 0x7f0a0075.
   */
  public static final int ap_btn_decrease = 0x7f0a0074;

  public static final int ap_btn_increase = 0x7f0a0075;

  /**
   * bottom_sheet_navigation_icon differs from bottom_sheet_navigation_button further down; the two
   * values are one apart but name different views.
   */
  public static final int bottom_sheet_navigation_icon = 0x7f0a00d0;

  public static final int divider_guideline = 0x7f0a026a;

  public static final int fragment_playback_controls = 0x7f0a033a;

  public static final int imageview_playback_speed = 0x7f0a03a8;

  public static final int imageview_sleep_timer = 0x7f0a03a9;

  public static final int liveListenersMsg = 0x7f0a040b;

  public static final int liveListenersWrapper = 0x7f0a040c;

  public static final int live_listeners_animation_view = 0x7f0a0410;

  public static final int media_route_button = 0x7f0a0439;

  public static final int radio = 0x7f0a05b1;

  public static final int root = 0x7f0a0602;

  public static final int sleep_timer_jump_back_item = 0x7f0a0678;

  public static final int sleep_timer_options = 0x7f0a0679;

  public static final int textview_chapter_number = 0x7f0a075f;

  public static final int textview_subtitle = 0x7f0a0773;

  public static final int textview_title = 0x7f0a0774;

  public static final int toolbar = 0x7f0a0790;

  /**
   * A second run starts here with values below toolbar above, so the declaration order is not
   * sorted by value and nothing should rely on that.
   */
  public static final int book_cover_progress_bar = 0x7f0a00b5;

  public static final int bottomMenuView = 0x7f0a00c6;

  public static final int bottom_sheet_navigation_button = 0x7f0a00cf;

  public static final int bottom_sheet_title = 0x7f0a00d1;

  public static final int btn_bookmark = 0x7f0a00f3;

  public static final int btn_chapters = 0x7f0a00f6;

  public static final int btn_forward = 0x7f0a00fe;

  public static final int btn_play_pause = 0x7f0a0104;

  public static final int btn_playback_speed = 0x7f0a0105;

  public static final int btn_rewind = 0x7f0a0107;

  public static final int btn_sleep_timer = 0x7f0a010a;

  public static final int cover_image = 0x7f0a022f;

  public static final int download_button_layout = 0x7f0a0270;

  public static final int image_wrapper = 0x7f0a03a6;

  public static final int overflowMenu = 0x7f0a055f;

  public static final int progressBar = 0x7f0a05a0;

  public static final int regret_scrubbing_backward = 0x7f0a05e4;

  public static final int regret_scrubbing_forward = 0x7f0a05e5;

  public static final int space_for_playback_speed = 0x7f0a068c;

  public static final int space_for_sleep_timer = 0x7f0a068d;

  public static final int textViewPositionCurrent = 0x7f0a0735;

  public static final int textViewPositionLeft = 0x7f0a0736;

  public static final int textview_playback_speed = 0x7f0a0770;

  public static final int textview_sleep_timer_value = 0x7f0a0771;

  /**
   * A third run starts here, between the two earlier runs in value; seek_bar through
   * sleep_timer_done_options take 0x7f0a064a to 0x7f0a0677.
   */
  public static final int seek_bar = 0x7f0a064a;

  public static final int seek_bar_cursor = 0x7f0a064b;

  public static final int seek_bar_touch = 0x7f0a064d;

  public static final int seek_to_circle_view = 0x7f0a064e;

  public static final int seek_to_icon = 0x7f0a064f;

  public static final int seek_to_label = 0x7f0a0650;

  public static final int sleep_timer_done_options = 0x7f0a0677;

  /**
   * The private constructor blocks instantiation of this constants holder.
   */
  private R$id() {
  }
}
