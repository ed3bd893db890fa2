/*
 * View id constants for a country flag image, a radio check and a header title.
 */
package com.galdemex.stores;

public final class R$id {
  private R$id() {
  }

  public static final int image_country_flag = 2131362724;

  public static final int radioCheck = 2131363263;

  public static final int textViewHeaderTitle = 2131363616;
}
