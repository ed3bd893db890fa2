/*
 * Holds integer drawable ids for a small notification icon and a pin icon.
 */
package com.galdemex.notificationscenter;

public final class R$drawable {
  public static final int com_braze_push_small_notification_icon = 2131231019;

  public static final int ic_braze_pin = 2131231229;

  private R$drawable() {}
}
