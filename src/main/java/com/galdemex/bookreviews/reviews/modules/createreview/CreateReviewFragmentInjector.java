/*
 * Contract the component implements; Hilt_CreateReviewFragment casts its component to it to
 * inject.
 */
package com.galdemex.bookreviews.reviews.modules.createreview;

public interface CreateReviewFragmentInjector {
  void injectCreateReviewFragment(CreateReviewFragment createReviewFragment);
}
