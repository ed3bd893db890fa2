/*
 * Holds integer drawable resource ids, read as static constants; the class cannot be instantiated.
 */
package com.galdemex.mystats;

public final class R$drawable {
  public static final int bg_gradient_mystats = 2131230917;

  public static final int dot_default = 2131231073;

  public static final int dot_selected = 2131231075;

  public static final int dot_selector = 2131231076;

  private R$drawable() {}
}
