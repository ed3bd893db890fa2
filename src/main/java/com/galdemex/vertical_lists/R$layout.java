/*
 * Lists layout resource IDs as int constants; layout_issue_update_content shares its name with an
 * R$id constant but has a different value, 2131558674.
 */
package com.galdemex.vertical_lists;

public final class R$layout {
  public static final int dialog_fragment_filter_sort = 2131558536;

  public static final int filter_sort_check_box = 2131558553;

  public static final int filter_sort_radio_button = 2131558554;

  public static final int item_share_filter_sort = 2131558621;

  public static final int layout_issue_update_content = 2131558674;

  public static final int less_languages_text_view = 2131558675;

  public static final int more_languages_text_view = 2131558701;

  public static final int vertical_list_fragment = 2131558852;

  private R$layout() {
  }
}
