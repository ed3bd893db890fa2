/*
 * Hilt_BookRecommendationFragment casts its component to this type and calls it once, on the first
 * attach.
 */
package com.galdemex.subscriptions.referfriend;

// Injector for com.galdemex.subscriptions.referfriend.BookRecommendationFragment
public interface BookRecommendationFragmentInjector {

  void injectBookRecommendationFragment(BookRecommendationFragment fragment);
}
