/*
 * Int ids for the drawable resources listed, including warning banner backgrounds, icons, a
 * gradient and scrims. Every value here is distinct, so the ids can serve as switch case labels
 * without clashing.
 */
package com.galdemex.vellenex;

public final class R$drawable {
  public static final int bg_part_of_series=0x7f0800cb;

  public static final int bg_warning_banner=0x7f0800cc;

  public static final int bg_warning_banner_rounded_corners=0x7f0800cd;

  public static final int header_gradient=0x7f0801da;

  public static final int ic_geo_restriction=0x7f080231;

  public static final int ic_icon_regular_angle_right=0x7f08025c;

  public static final int ic_icon_regular_clock=0x7f080260;

  public static final int ic_icon_solid_star=0x7f080266;

  public static final int ic_polygon=0x7f080326;

  public static final int ic_trailer_top_scrim=0x7f08034f;

  /**
   * The two volume icons have separate ids, so code showing the mute state has to pick one of the
   * two.
   */
  public static final int ic_volume_off=0x7f08035e;

  public static final int ic_volume_on=0x7f08035f;

  private R$drawable() {
  }
}
