/*
 * Holds the int id of the one menu resource this module declares.
 */
package com.galdemex.emotions;

public final class R$menu {
   public static final int menu_sort_filter = 2131623952;

   private R$menu() {
   }
}
