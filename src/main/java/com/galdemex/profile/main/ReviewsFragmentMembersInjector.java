/*
 * Fills a ReviewsFragment's analytics, bottomControllerInsetter and flags fields. injectMembers
 * takes one value from each of three providers, in constructor order, and passes it to a static
 * setter that assigns the field directly. The ReviewAnalytics provider is the first constructor
 * argument and reaches the analytics field through injectFeedRepository.
 */
package com.galdemex.profile.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.bottom.BottomInsetHandler;
import featureflags.Flags;
import profile3.ReviewAnalytics;

public final class ReviewsFragmentMembersInjector implements MembersInjector<ReviewsFragment> {
  private final Provider<ReviewAnalytics> feedRepositoryProvider;

  private final Provider<BottomInsetHandler> dispatcherProvider;

  private final Provider<Flags> stringProvider;

  public ReviewsFragmentMembersInjector(
      Provider<ReviewAnalytics> userRepositoryProvider,
      Provider<BottomInsetHandler> dispatcherProvider,
      Provider<Flags> stringProvider) {
    this.feedRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public void injectMembers(ReviewsFragment instance) {
    // get() is called on every injection, in this order; a provider that throws leaves the later
    // fields unassigned.
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectFeedRepository(ReviewsFragment instance,
      ReviewAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDispatcher(ReviewsFragment instance,
      BottomInsetHandler bottomControllerInsetter) {
    instance.bottomControllerInsetter = bottomControllerInsetter;
  }

  public static void injectStringProvider(ReviewsFragment instance, Flags flags) {
    instance.flags = flags;
  }
}
