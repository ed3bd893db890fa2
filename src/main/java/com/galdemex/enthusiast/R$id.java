/*
 * Integer resource IDs for the views, navigation destinations, action and graph used by the
 * enthusiast program and FAQ screens.
 */
package com.galdemex.enthusiast;

public final class R$id {
  public static final int btn_join_enthusiast_program = 2131362047;

  public static final int btn_read_more = 2131362054;

  public static final int cancel = 2131362107;

  public static final int description = 2131362384;

  public static final int enthusiastProgramFAQFragment = 2131362463;

  /**
   * Destination ID, separate from the layout constants in R$layout.
   */
  public static final int enthusiastProgramFragment = 2131362464;

  public static final int errorBody = 2131362472;

  public static final int errorOccurredIcon = 2131362477;

  public static final int errorTitle = 2131362478;

  public static final int errorView = 2131362479;

  public static final int error_msg = 2131362483;

  public static final int error_state_root = 2131362484;

  public static final int loading = 2131362835;

  /**
   * Names the graph element as an ID; the graph resource itself uses the separate constant in
   * R$navigation.
   */
  public static final int nav_graph_enthusiast = 2131362980;

  public static final int openEnthusiastProgramFAQ = 2131363094;

  public static final int progress_bar = 2131363236;

  public static final int retry = 2131363310;

  public static final int title = 2131363717;

  public static final int toolbar = 2131363728;

  public static final int webView = 2131363883;

  /**
   * Private constructor: the class only holds constants.
   */
  private R$id() {
  }
}
