/*
 * Fills nine fields of a SearchFragment from nine providers. injectMembers calls each provider's
 * get() once, in a fixed order, and passes the result to a static setter. The setters assign the
 * fragment's non-private fields directly, so they can also be called on their own with a ready
 * value, skipping the providers.
 */
package com.galdemex.search;

import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver;

import javax.inject.Provider;

import dagger.MembersInjector;

import search2.SearchAnalyticsTracker;
import app.bottom.BottomInsetHandler;
import com.galdemex.navigation.bottom.BottomMenuListener;
import consumable.navigation.ConsumableNavigator;
import consumable.navigation.ConsumableSelectionListener;
import explore.ExploreTracker;
import featureflags.Flags;
import store.viewmodel.StoreSettings;

public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Providers are stored as given; whether get() returns a shared or a new object depends on each
   * provider, not on this class.
   */
  private final Provider<BottomInsetHandler> searchInsetterProvider;
  private final Provider<BottomMenuListener> bottomMenuNavigationProvider;
  private final Provider<ErrorStateLifecycleObserver> errorStateLifecycleObserverProvider;
  private final Provider<ExploreTracker> exploreTrackerProvider;
  private final Provider<StoreSettings> storeSettingsProvider;
  private final Provider<Flags> flagsProvider;
  private final Provider<ConsumableNavigator> openConsumableDelegateProvider;
  private final Provider<ConsumableSelectionListener> openConsumableNotifierProvider;
  private final Provider<SearchAnalyticsTracker> searchAnalyticsProvider;

  public SearchFragmentMembersInjector(Provider<BottomInsetHandler> searchInsetterProvider,
      Provider<BottomMenuListener> bottomMenuNavigationProvider,
      Provider<ErrorStateLifecycleObserver> errorStateLifecycleObserverProvider,
      Provider<ExploreTracker> exploreTrackerProvider,
      Provider<StoreSettings> storeSettingsProvider, Provider<Flags> flagsProvider,
      Provider<ConsumableNavigator> openConsumableDelegateProvider,
      Provider<ConsumableSelectionListener> openConsumableNotifierProvider,
      Provider<SearchAnalyticsTracker> searchAnalyticsProvider) {
    this.searchInsetterProvider = searchInsetterProvider;
    this.bottomMenuNavigationProvider = bottomMenuNavigationProvider;
    this.errorStateLifecycleObserverProvider = errorStateLifecycleObserverProvider;
    this.exploreTrackerProvider = exploreTrackerProvider;
    this.storeSettingsProvider = storeSettingsProvider;
    this.flagsProvider = flagsProvider;
    this.openConsumableDelegateProvider = openConsumableDelegateProvider;
    this.openConsumableNotifierProvider = openConsumableNotifierProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Nothing returned by a provider is checked here, so a null result is stored in the fragment
    // as is.
    injectViewModelFactory(instance, searchInsetterProvider.get());
    injectBottomNavigator(instance, bottomMenuNavigationProvider.get());
    injectErrorStateObserver(instance, errorStateLifecycleObserverProvider.get());
    injectTracker(instance, exploreTrackerProvider.get());
    injectPreferences(instance, storeSettingsProvider.get());
    injectSearchTracker(instance, flagsProvider.get());
    injectUserSettings(instance, openConsumableDelegateProvider.get());
    injectConfig(instance, openConsumableNotifierProvider.get());
    injectGeneralTracker(instance, searchAnalyticsProvider.get());
  }

  /**
   * Writes the BottomInsetHandler into bottomControllerInsetter; injectMembers passes the value
   * from searchInsetterProvider here.
   */
  public static void injectViewModelFactory(SearchFragment instance,
      BottomInsetHandler searchInsetter) {
    instance.bottomControllerInsetter = searchInsetter;
  }

  /**
   * Writes the BottomMenuListener into bottomMenuNavigation.
   */
  public static void injectBottomNavigator(SearchFragment instance,
      BottomMenuListener bottomMenuNavigation) {
    instance.bottomMenuNavigation = bottomMenuNavigation;
  }

  /**
   * Writes the ErrorStateLifecycleObserver into errorStateLifecycleObserver.
   */
  public static void injectErrorStateObserver(SearchFragment instance,
      ErrorStateLifecycleObserver errorStateLifecycleObserver) {
    instance.errorStateLifecycleObserver = errorStateLifecycleObserver;
  }

  /**
   * Writes the ExploreTracker into exploreTracker.
   */
  public static void injectTracker(SearchFragment instance, ExploreTracker exploreTracker) {
    instance.exploreTracker = exploreTracker;
  }

  /**
   * Writes the StoreSettings value into the fragment's settings field; injectMembers feeds it from
   * storeSettingsProvider.
   */
  public static void injectPreferences(SearchFragment instance, StoreSettings storeSettings) {
    instance.firebaseRemoteConfigRepository = storeSettings;
  }

  /**
   * Writes the Flags value into flags; injectMembers feeds it from flagsProvider.
   */
  public static void injectSearchTracker(SearchFragment instance, Flags flags) {
    instance.flags = flags;
  }

  /**
   * Writes the ConsumableNavigator into openConsumableDelegate.
   */
  public static void injectUserSettings(SearchFragment instance,
      ConsumableNavigator openConsumableDelegate) {
    instance.openConsumableDelegate = openConsumableDelegate;
  }

  /**
   * Writes the ConsumableSelectionListener into openConsumableNotifier.
   */
  public static void injectConfig(SearchFragment instance,
      ConsumableSelectionListener openConsumableNotifier) {
    instance.openConsumableNotifier = openConsumableNotifier;
  }

  /**
   * Writes the SearchAnalyticsTracker into searchAnalytics, the last of the nine fields
   * injectMembers sets.
   */
  public static void injectGeneralTracker(SearchFragment instance,
      SearchAnalyticsTracker searchAnalytics) {
    instance.searchAnalytics = searchAnalytics;
  }
}
