package com.galdemex.mystats.ui;

import dagger.MembersInjector;

import app.mystats.analytics.MyStatsShareTracker;
import com.galdemex.base.util.user.UserSession;
import mystats.MyStatsRepository;
import network.UrlProvider;

/**
 * Each setter writes the field directly, so these MyStatsFragment fields must stay visible within
 * this package.
 */
public final class MyStatsFragment_MembersInjector implements MembersInjector<MyStatsFragment> {
  public static void injectAnalytics(MyStatsFragment instance, MyStatsShareTracker analytics) {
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
