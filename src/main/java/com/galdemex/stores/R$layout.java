/*
 * Layout ids for a stores list row and its header row.
 */
package com.galdemex.stores;

public final class R$layout {
  private R$layout() {
  }

  public static final int item_stores = 2131558624;

  public static final int item_stores_header = 2131558625;
}
