/*
 * Holds the integer resource id of the notifications layout.
 */
package com.galdemex.notificationscenter;

public final class R$layout {
  public static final int notifications_fragment = 2131558766;

  private R$layout() {}
}
