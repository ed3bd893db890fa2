/*
 * Holds the integer resource id of one boolean setting.
 */
package com.galdemex.notificationscenter;

public final class R$bool {
  public static final int com_braze_handle_push_deep_links_automatically = 2131034115;

  private R$bool() {}
}
