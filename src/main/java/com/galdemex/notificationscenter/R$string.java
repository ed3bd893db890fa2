/*
 * Holds the integer resource id of one string resource.
 */
package com.galdemex.notificationscenter;

public final class R$string {
  public static final int com_braze_push_deep_link_back_stack_activity_class_name = 2131951995;

  private R$string() {}
}
