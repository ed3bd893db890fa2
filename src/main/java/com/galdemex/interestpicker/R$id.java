/*
 * Integer view and destination IDs for the interest picker screens, held as compile-time constants
 * that callers inline.
 */
package com.galdemex.interestpicker;

public final class R$id {
  public static final int actionInterestPickerProgress = 2131361846;

  public static final int frameLayout = 2131362619;

  public static final int interestPickerFragment = 2131362742;

  public static final int interestPickerProgress = 2131362743;

  public static final int interestPickerProgressTitle = 2131362744;

  public static final int interestPickerProgressView = 2131362745;

  /**
   * Separate from R$navigation.nav_graph_interest_picker, which has a different value.
   */
  public static final int nav_graph_interest_picker = 2131362999;

  private R$id() {
  }
}
