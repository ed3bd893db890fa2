/*
 * Int ids for layout resources: the consumable_details group of fragment, header, action block,
 * description, info slider, part-of-podcast and part-of-series rows, sample, skeleton, tags and
 * trailer layouts, plus the info slider item and two warning banner layouts.
 */
package com.galdemex.vellenex;

public final class R$layout {
  public static final int consumable_details_action_block=0x7f0d0064;

  public static final int consumable_details_description=0x7f0d0065;

  /**
   * This is an int layout id, the kind of value the contentLayoutId constructors of the Hilt base
   * fragments accept.
   */
  public static final int consumable_details_fragment=0x7f0d0066;

  public static final int consumable_details_header=0x7f0d0067;

  public static final int consumable_details_info_slider=0x7f0d0068;

  public static final int consumable_details_part_of_podcast=0x7f0d0069;

  public static final int consumable_details_part_of_series=0x7f0d006a;

  public static final int consumable_details_play_sample=0x7f0d006b;

  public static final int consumable_details_skeleton=0x7f0d006c;

  public static final int consumable_details_tags=0x7f0d006d;

  public static final int consumable_details_trailer=0x7f0d006e;

  public static final int consumable_details_trailer_sound_tutorial=0x7f0d006f;

  public static final int expandable_description_content_layout=0x7f0d0097;

  public static final int info_slider_item=0x7f0d00d6;

  public static final int partially_restricted_banner=0x7f0d016f;

  public static final int rounded_corner_warning_banner=0x7f0d01a6;

  private R$layout() {
  }
}
