/*
 * The component implements this so inject() can cast to it and inject.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist;

public interface ReviewListFragmentInjector {
  void injectFragment(ReviewListFragment reviewListFragment);
}
