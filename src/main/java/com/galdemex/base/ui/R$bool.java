/*
 * Boolean resource identifier. Read the flag with Resources.getBoolean, because the field itself
 * is only a key.
 */
package com.galdemex.base.ui;

public final class R$bool {
  public static final int isTablet = 2131034122;

  private R$bool() {}
}
