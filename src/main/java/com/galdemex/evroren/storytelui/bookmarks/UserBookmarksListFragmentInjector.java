/*
 * Component contract that fills a UserBookmarksListFragment's injected fields.
 */
package com.galdemex.evroren.storytelui.bookmarks;

public interface UserBookmarksListFragmentInjector {
  void injectUserBookmarksListFragment(UserBookmarksListFragment userBookmarksListFragment);
}
