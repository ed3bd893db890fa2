/*
 * Holds integer style resource ids for content cards, card banners, the empty card display and one
 * icon style; as static final ints, their values are copied into callers when compiled.
 */
package com.galdemex.notificationscenter;

public final class R$style {
  public static final int Braze_Cards_BannerImage = 2132017445;

  public static final int Braze_Cards_BannerImage_Image = 2132017446;

  public static final int Braze_Cards_CaptionedImage_Title_Container = 2132017452;

  public static final int Braze_ContentCards = 2132017463;

  /**
   * Fields follow name order, not value order: the ContentCardsDisplay ids here are larger than
   * the ContentCards_ ids that follow.
   */
  public static final int Braze_ContentCardsDisplay = 2132017502;

  public static final int Braze_ContentCardsDisplay_Empty = 2132017503;

  public static final int Braze_ContentCardsDisplay_Empty_description = 2132017504;

  public static final int Braze_ContentCardsDisplay_Empty_title = 2132017505;

  public static final int Braze_ContentCardsDisplay_Recycler = 2132017506;

  /**
   * Values restart lower here and climb again, with gaps, so no style id can be derived from
   * another by adding an offset.
   */
  public static final int Braze_ContentCards_ActionHint = 2132017464;

  public static final int Braze_ContentCards_ActionHint_TextAnnouncement = 2132017467;

  public static final int Braze_ContentCards_Banner = 2132017468;

  public static final int Braze_ContentCards_CaptionedImage_Container = 2132017473;

  public static final int Braze_ContentCards_CaptionedImage_Description = 2132017474;

  public static final int Braze_ContentCards_CaptionedImage_Title = 2132017478;

  public static final int Braze_ContentCards_EmptyContainer = 2132017479;

  public static final int Braze_ContentCards_PinnedIcon = 2132017480;

  public static final int Braze_ContentCards_PinnedIcon_ShortNews = 2132017483;

  public static final int Braze_ContentCards_ShortNews = 2132017485;

  public static final int Braze_ContentCards_ShortNews_Container = 2132017486;

  public static final int Braze_ContentCards_ShortNews_Description = 2132017487;

  public static final int Braze_ContentCards_ShortNews_Image = 2132017488;

  public static final int Braze_ContentCards_ShortNews_ImageContainer = 2132017489;

  public static final int Braze_ContentCards_ShortNews_Root = 2132017490;

  public static final int Braze_ContentCards_ShortNews_Title = 2132017491;

  public static final int Braze_ContentCards_TextAnnouncement = 2132017492;

  public static final int Braze_ContentCards_TextAnnouncement_Container = 2132017493;

  public static final int Braze_ContentCards_TextAnnouncement_Description = 2132017494;

  public static final int Braze_ContentCards_TextAnnouncement_Root = 2132017495;

  public static final int Braze_ContentCards_TextAnnouncement_Title = 2132017496;

  public static final int Braze_ContentCards_UnreadBar = 2132017497;

  /**
   * The only style here whose name is outside the Cards, ContentCards and ContentCardsDisplay
   * groups.
   */
  public static final int Braze_InAppMessage_Icon = 2132017551;

  /**
   * Private so the class is only a holder of static ids.
   */
  private R$style() {}
}
