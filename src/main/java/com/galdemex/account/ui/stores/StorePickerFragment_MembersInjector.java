/*
 * Fills eight fields of StorePickerFragment from the Providers given to the constructor.
 * injectMembers takes one value from each Provider and hands it to a static setter. Each setter
 * assigns the fragment field directly, so those fields must be reachable from this package and
 * must not be final. Each Provider field is named after the fragment field it feeds, not after its
 * type; languageNavigatorProvider, for instance, supplies an ActivityLifecycleListener.
 */
package com.galdemex.account.ui.stores;

import com.galdemex.base.util.PreviewModePrefs;
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics2.SignUpAnalytics;

import app.activity.ActivityCallbacks;
import app.network.di.UserAgreementListener;
import app.prefs.SubscriptionPrefs;
import lifecycle.ActivityLifecycleListener;
import store.viewmodel.StoreSettings;

public final class StorePickerFragment_MembersInjector implements MembersInjector<StorePickerFragment> {
  private final Provider<ActivityLifecycleListener> languageNavigatorProvider;

  /**
   * Supplies the StoreSettings that ends up in the fragment field firebaseRemoteConfigRepository.
   */
  private final Provider<StoreSettings> firebaseRemoteConfigRepositoryProvider;

  private final Provider<PreviewModePrefs> previewModeProvider;

  private final Provider<SignUpAnalytics> analyticsProvider;

  private final Provider<ErrorStateLifecycleObserver> errorStateObserverProvider;

  /**
   * Supplies a UserAgreementListener, which is stored in storePickerNavigator.
   */
  private final Provider<UserAgreementListener> storePickerNavigatorProvider;

  private final Provider<SubscriptionPrefs> subscriptionsPrefProvider;

  /**
   * Supplies ActivityCallbacks, which are stored in interestPickerNavigator.
   */
  private final Provider<ActivityCallbacks> interestPickerNavigatorProvider;

  /**
   * The arguments are positional, but all eight Provider types differ, so swapping two fails to
   * compile instead of wiring the wrong object; a null Provider is accepted here and only fails
   * when injectMembers calls get() on it.
   */
  public StorePickerFragment_MembersInjector(
      Provider<ActivityLifecycleListener> languageNavigatorProvider,
      Provider<StoreSettings> firebaseRemoteConfigRepositoryProvider,
      Provider<PreviewModePrefs> previewModeProvider, Provider<SignUpAnalytics> analyticsProvider,
      Provider<ErrorStateLifecycleObserver> errorStateObserverProvider,
      Provider<UserAgreementListener> storePickerNavigatorProvider,
      Provider<SubscriptionPrefs> subscriptionsPrefProvider,
      Provider<ActivityCallbacks> interestPickerNavigatorProvider
  ) {
    this.languageNavigatorProvider = languageNavigatorProvider;
    this.firebaseRemoteConfigRepositoryProvider = firebaseRemoteConfigRepositoryProvider;
    this.previewModeProvider = previewModeProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.storePickerNavigatorProvider = storePickerNavigatorProvider;
    this.subscriptionsPrefProvider = subscriptionsPrefProvider;
    this.interestPickerNavigatorProvider = interestPickerNavigatorProvider;
  }

  @Override
  public void injectMembers(StorePickerFragment instance) {
    // get() is called on each Provider on every injection, in this order, so any object
    // construction a Provider does happens here on the caller's thread; if one Provider throws,
    // the fields after it keep their earlier values.
    injectAnalytics(instance, analyticsProvider.get());
    injectErrorStateObserver(instance, errorStateObserverProvider.get());
    injectFirebaseRemoteConfigRepository(instance, firebaseRemoteConfigRepositoryProvider.get());
    injectInterestPickerNavigator(instance, interestPickerNavigatorProvider.get());
    injectLanguageNavigator(instance, languageNavigatorProvider.get());
    injectPreviewMode(instance, previewModeProvider.get());
    injectSubscriptionsPref(instance, subscriptionsPrefProvider.get());
    injectStorePickerNavigator(instance, storePickerNavigatorProvider.get());
  }

  /**
   * Each static setter sets one field without touching the others, and a null argument is stored
   * as it is.
   */
  public static void injectAnalytics(StorePickerFragment instance, SignUpAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectErrorStateObserver(StorePickerFragment instance,
      ErrorStateLifecycleObserver errorStateObserver) {
    instance.errorStateObserver = errorStateObserver;
  }

  public static void injectFirebaseRemoteConfigRepository(StorePickerFragment instance,
      StoreSettings firebaseRemoteConfigRepository) {
    instance.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
  }

  public static void injectInterestPickerNavigator(StorePickerFragment instance,
      ActivityCallbacks interestPickerNavigator) {
    instance.interestPickerNavigator = interestPickerNavigator;
  }

  public static void injectLanguageNavigator(StorePickerFragment instance,
      ActivityLifecycleListener languageNavigator) {
    // The fragment field named languageNavigator holds an ActivityLifecycleListener.
    instance.languageNavigator = languageNavigator;
  }

  public static void injectPreviewMode(StorePickerFragment instance, PreviewModePrefs previewMode) {
    instance.previewMode = previewMode;
  }

  /**
   * subscriptionsPref is assigned before storePickerNavigator, which is the reverse of the order
   * the constructor takes them in.
   */
  public static void injectSubscriptionsPref(StorePickerFragment instance, SubscriptionPrefs subscriptionsPref) {
    instance.subscriptionsPref = subscriptionsPref;
  }

  public static void injectStorePickerNavigator(StorePickerFragment instance,
      UserAgreementListener storePickerNavigator) {
    instance.storePickerNavigator = storePickerNavigator;
  }
}
