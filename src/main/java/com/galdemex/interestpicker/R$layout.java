/*
 * Holds the interest_picker_progress layout resource ID as a constant.
 */
package com.galdemex.interestpicker;

public final class R$layout {
  public static final int interest_picker_progress = 2131558616;

  private R$layout() {
  }
}
