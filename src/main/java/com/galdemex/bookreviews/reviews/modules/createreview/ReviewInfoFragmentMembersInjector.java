/*
 * Stores the given ReviewAnalytics in a ReviewInfoFragment's analytics field via injectAnalytics,
 * which needs that field reachable from this package.
 */
package com.galdemex.bookreviews.reviews.modules.createreview;

import dagger.MembersInjector;

import review.ReviewAnalytics;

public final class ReviewInfoFragmentMembersInjector implements MembersInjector<ReviewInfoFragment> {
  // Injection goes through the static method below.
  @Override
  public void injectMembers(ReviewInfoFragment instance) {
  }

  public static void injectAnalytics(ReviewInfoFragment fragment, ReviewAnalytics analytics) {
    fragment.analytics = analytics;
  }
}
