/*
 * Int resource IDs for the offline-books views, kept as static final compile-time constants, so
 * Java copies each value into the code that uses it.
 */
package com.galdemex.offlinebooks;

public final class R$id {
   public static final int appBarLayout = 2131361911;
   public static final int buttonRemoveOfflineBooks = 2131362075;
   public static final int buttonResumeDownloads = 2131362077;
   public static final int coordinator = 2131362345;
   public static final int lvOfflineBooksList = 2131362846;
   public static final int textview_count_of_downloaded_books = 2131363682;
   public static final int textview_download_size = 2131363690;
   /**
    * Holds the same value as toolbar in com.galdemex.profile.R$id, so an ID check against either
    * constant gives the same result.
    */
   public static final int toolbar = 2131363728;

   private R$id() {
   }
}
