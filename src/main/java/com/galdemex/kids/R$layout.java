/*
 * Layout resource ID for the passcode fragment, as a constant.
 */
package com.galdemex.kids;

public final class R$layout {
  public static final int frag_passcode = 2131558582;

  private R$layout() {
  }
}
