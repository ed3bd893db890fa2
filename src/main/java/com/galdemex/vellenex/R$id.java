/*
 * Int constants for Android view ids. Every value in this class is distinct and final, so each one
 * can be compared with View.getId() or used as a switch case label.
 */
package com.galdemex.vellenex;

public final class R$id {
  public static final int action_buttons_compose_view=0x7f0a0041;

  public static final int additionalInfo=0x7f0a0067;

  public static final int arrow_up_image_view=0x7f0a007f;

  public static final int audio_book_take_down_warning=0x7f0a0085;

  public static final int author=0x7f0a0089;

  public static final int background_color=0x7f0a0096;

  public static final int bookCover=0x7f0a00a5;

  public static final int byAuthorLabel=0x7f0a0136;

  public static final int byPodcastLabel=0x7f0a0137;

  public static final int circular_buttons=0x7f0a016c;

  public static final int composeView=0x7f0a020a;

  public static final int consumable_details_flow=0x7f0a021c;

  public static final int description=0x7f0a0250;

  public static final int divider=0x7f0a0265;

  public static final int e_book_take_down_warning=0x7f0a027d;

  public static final int errorComposeView=0x7f0a02a9;

  public static final int extraSpaceEnd=0x7f0a02f3;

  public static final int extraSpaceStart=0x7f0a02f4;

  public static final int extra_spacing_flow=0x7f0a02f5;

  public static final int format_content_restricted=0x7f0a0332;

  public static final int format_geo_restricted=0x7f0a0333;

  public static final int guideline_scrim=0x7f0a036c;

  public static final int info_item_list=0x7f0a03af;

  public static final int logo_image_view=0x7f0a041b;

  public static final int mute=0x7f0a0498;

  public static final int narrator=0x7f0a049c;

  public static final int open_tool_bubble=0x7f0a054c;

  /**
   * The podcast and series rows each get three ids: a start icon, a label and an end icon.
   */
  public static final int partOfPodcastEndIcon=0x7f0a056b;

  public static final int partOfPodcastLabel=0x7f0a056c;

  public static final int partOfPodcastStartIcon=0x7f0a056d;

  public static final int partOfSeriesEndIcon=0x7f0a056e;

  public static final int partOfSeriesLabel=0x7f0a056f;

  public static final int partOfSeriesStartIcon=0x7f0a0570;

  /**
   * partial_restrictions comes with separate icon, action and text ids.
   */
  public static final int partial_restricted_icon=0x7f0a0571;

  public static final int partial_restriction_action=0x7f0a0572;

  public static final int partial_restriction_text=0x7f0a0573;

  public static final int partial_restrictions=0x7f0a0574;

  public static final int play_preview_button=0x7f0a0586;

  public static final int podcast=0x7f0a058b;

  public static final int prefix_icon=0x7f0a0594;

  public static final int progressBar=0x7f0a05a0;

  public static final int restricted_banner=0x7f0a05ed;

  public static final int revealingToolbarLayout=0x7f0a05f1;

  public static final int root=0x7f0a0602;

  public static final int scrim_image_view=0x7f0a0623;

  public static final int scrollable_content=0x7f0a062c;

  public static final int skeleton_error_compose_view=0x7f0a0672;

  public static final int subtitle=0x7f0a06cc;

  public static final int subtitle_flow=0x7f0a06cd;

  public static final int suffix_icon=0x7f0a06cf;

  public static final int swipe_up_see_more_text_view=0x7f0a06d4;

  public static final int tagsTitle=0x7f0a06f0;

  public static final int tags_text_view=0x7f0a06f1;

  public static final int title=0x7f0a0785;

  public static final int title_and_subtitle_flow=0x7f0a0788;

  public static final int top_scrim_image_view=0x7f0a0798;

  public static final int top_separator=0x7f0a0799;

  /**
   * The trailer ids cover two layouts and three sound tutorial views; video_view, mute and
   * top_scrim_image_view are listed elsewhere in the class.
   */
  public static final int trailer_constraint_layout=0x7f0a079e;

  public static final int trailer_linear_layout=0x7f0a079f;

  public static final int trailer_sound_tutorial=0x7f0a07a0;

  public static final int trailer_sound_tutorial_image_view=0x7f0a07a1;

  public static final int trailer_sound_tutorial_text_view=0x7f0a07a2;

  public static final int video_view=0x7f0a080b;

  /**
   * The warning banner has action, icon and text ids, and warnings is listed just after them.
   */
  public static final int warning_banner_action=0x7f0a0824;

  public static final int warning_banner_icon=0x7f0a0825;

  public static final int warning_banner_text=0x7f0a0826;

  public static final int warnings=0x7f0a082a;

  public static final int withNarratorLabel=0x7f0a0833;

  /**
   * Private, so no instance is made from outside and only the static fields are used.
   */
  private R$id() {
  }
}
