/*
 * Writes MyStatsFragment's four injected fields. injectMembers takes one value from each provider,
 * in the order analytics, repository, urls, userPref, and stores it through the matching static
 * setter, which can also set a single field on its own.
 */
package com.galdemex.mystats.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.mystats.analytics.MyStatsShareTracker;
import com.galdemex.base.util.user.UserSession;
import mystats.MyStatsRepository;
import network.UrlProvider;

public final class MyStatsFragment_MembersInjector implements MembersInjector<MyStatsFragment> {
  private final Provider<MyStatsShareTracker> analyticsProvider;

  private final Provider<MyStatsRepository> repositoryProvider;

  private final Provider<UrlProvider> urlsProvider;

  private final Provider<UserSession> userPrefProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public MyStatsFragment_MembersInjector(Provider<MyStatsShareTracker> analyticsProvider,
      Provider<MyStatsRepository> repositoryProvider, Provider<UrlProvider> urlsProvider,
      Provider<UserSession> userPrefProvider) {
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.urlsProvider = urlsProvider;
    this.userPrefProvider = userPrefProvider;
  }

  @Override
  public void injectMembers(MyStatsFragment instance) {
    // get() is called on every injection, so whether instances are shared or fresh depends on how
    // each provider is bound.
    injectAnalytics(instance, analyticsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectUrls(instance, urlsProvider.get());
    injectUserPref(instance, userPrefProvider.get());
  }

  public static void injectAnalytics(MyStatsFragment instance, MyStatsShareTracker analytics) {
    // Plain field write that needs package access to MyStatsFragment; a null value is stored as
    // given.
    instance.analytics = analytics;
  }

  public static void injectRepository(MyStatsFragment instance, MyStatsRepository repository) {
    instance.repository = repository;
  }

  public static void injectUrls(MyStatsFragment instance, UrlProvider urls) {
    instance.urls = urls;
  }

  public static void injectUserPref(MyStatsFragment instance, UserSession userPref) {
    instance.userPref = userPref;
  }
}
