/*
 * Ids of the two text styles for book details warnings, one full width and one standard.
 */
package com.galdemex.vellenex;

public final class R$style {
  public static final int Text_BookDetailsFullWidthWarning=0x7f1402f3;

  public static final int Text_BookDetailsWarning=0x7f1402f4;

  private R$style() {
  }
}
