package com.galdemex.notificationscenter;

public final class R$id {
  public static final int notificationsFragment = 2131363057;

  public static final int relLay = 2131363302;

  /**
   * Same value as com.galdemex.mystats.R$id.toolbar, so both names refer to one id.
   */
  public static final int toolbar = 2131363728;

  private R$id() {}
}
