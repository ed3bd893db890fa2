package com.galdemex.search;

import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver;

import dagger.MembersInjector;

import search2.SearchAnalyticsTracker;
import app.bottom.BottomInsetHandler;
import com.galdemex.navigation.bottom.BottomMenuListener;
import consumable.navigation.ConsumableNavigator;
import consumable.navigation.ConsumableSelectionListener;
import explore.ExploreTracker;
import featureflags.Flags;
import store.viewmodel.StoreSettings;

/**
 * Each static method assigns one field on SearchFragment directly, with no checks, so a null
 * argument leaves that field null. The fields must stay visible within this package for these
 * assignments to compile.
 */
public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  public static void injectViewModelFactory(SearchFragment instance,
      BottomInsetHandler searchInsetter) {
    // Sets bottomControllerInsetter. Follow the field in the body, not the method name.
    instance.bottomControllerInsetter = searchInsetter;
  }

  public static void injectBottomNavigator(SearchFragment instance,
      BottomMenuListener bottomMenuNavigation) {
    instance.bottomMenuNavigation = bottomMenuNavigation;
  }

  public static void injectErrorStateObserver(SearchFragment instance,
      ErrorStateLifecycleObserver errorStateLifecycleObserver) {
    instance.errorStateLifecycleObserver = errorStateLifecycleObserver;
  }

  public static void injectTracker(SearchFragment instance, ExploreTracker exploreTracker) {
    instance.exploreTracker = exploreTracker;
  }

  public static void injectPreferences(SearchFragment instance, StoreSettings storeSettings) {
    instance.firebaseRemoteConfigRepository = storeSettings;
  }

  public static void injectSearchTracker(SearchFragment instance, Flags flags) {
    instance.flags = flags;
  }

  public static void injectUserSettings(SearchFragment instance,
      ConsumableNavigator openConsumableDelegate) {
    instance.openConsumableDelegate = openConsumableDelegate;
  }

  public static void injectConfig(SearchFragment instance,
      ConsumableSelectionListener openConsumableNotifier) {
    instance.openConsumableNotifier = openConsumableNotifier;
  }

  public static void injectGeneralTracker(SearchFragment instance,
      SearchAnalyticsTracker searchAnalytics) {
    instance.searchAnalytics = searchAnalytics;
  }
}
