/*
 * Holds integer color resource ids for content cards and their empty state; the private
 * constructor blocks instantiation.
 */
package com.galdemex.notificationscenter;

public final class R$color {
  public static final int com_braze_content_card_background = 2131099834;

  /**
   * Ids here are not consecutive, so code must not compute one color id from another.
   */
  public static final int com_braze_content_card_empty_text_color = 2131099837;

  public static final int com_braze_content_cards_action_hint_text_color = 2131099839;

  public static final int com_braze_content_cards_description = 2131099840;

  public static final int com_braze_content_cards_display_background_color = 2131099841;

  public static final int com_braze_content_cards_title = 2131099846;

  public static final int com_braze_content_cards_unread_bar_color = 2131099847;

  private R$color() {}
}
