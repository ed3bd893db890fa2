/*
 * Setters for BookRecommendationFragment's analytics and imageLoader fields. injectMembers sets
 * nothing, so the static methods must be called for the fields to be filled. The fields cannot be
 * private, since these assignments reach them directly.
 */
package com.galdemex.subscriptions.referfriend;

import dagger.MembersInjector;

import coil.ImageLoader;
import subscription.analytics.SubscriptionAnalytics;

public final class BookRecommendationFragmentMembersInjector implements MembersInjector<BookRecommendationFragment> {

  @Override
  public void injectMembers(BookRecommendationFragment instance) {
    // Fields are set through the static injectors below.
  }

  public static void injectAnalytics(BookRecommendationFragment instance,
      SubscriptionAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectImageLoader(BookRecommendationFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
