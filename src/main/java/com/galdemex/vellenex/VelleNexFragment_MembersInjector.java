/*
 * Sets VelleNexFragment's sixteen injected fields, one provider per field. The constructor only
 * stores the providers; injectMembers then asks each provider for a value and hands it to a public
 * static setter that writes one field. Setter names follow the provider names, not the field
 * names, so the assignment inside each setter shows where a dependency lands; for example,
 * injectPlayer writes reviewsHandler.
 */
package com.galdemex.vellenex;

import com.galdemex.base.analytics.AnalyticsService;
import com.galdemex.base.util.PreviewModePrefs;
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.bottom.BottomInsetHandler;

import app.consumable.details.TrailerAnalytics;

import consumable.navigation.ConsumableNavigator;
import consumable.navigation.ConsumableSelectionListener;

import review2.ReviewAvailabilityChecker;

import store.viewmodel.StoreSettings;

/**
 * Fills VelleNexFragment's injected fields. Every field is assigned directly, so none of
 * them may be private in the fragment. Each stays null until injectMembers runs during attach.
 */
public final class VelleNexFragment_MembersInjector
    implements MembersInjector<VelleNexFragment> {
  private final Provider<theme.DarkModeController> trackerProvider;

  private final Provider<app.prefs.SubscriptionPrefs> repositoryProvider;

  private final Provider<SubscriptionHandler> dispatcherProvider;

  private final Provider<app.purchase.ScreenNavigator> storeProvider;

  private final Provider<app.promo.PromoBannerTracker> networkMonitorProvider;

  /**
   * Provides PreviewModePrefs for the previewModePrefs field, through injectLocalization.
   */
  private final Provider<PreviewModePrefs> localizationProvider;

  private final Provider<ConsumableSelectionListener> settingsProvider;

  private final Provider<ConsumableNavigator> preferencesProvider;

  /**
   * Provides the featureflags.Flags value written to flags, the same type that the review list and
   * report review injectors use.
   */
  private final Provider<featureflags.Flags> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsProvider;

  /**
   * Provides the BottomInsetHandler written to bottomControllerInsetter, the same field name that
   * ReviewListFragment's injector fills.
   */
  private final Provider<BottomInsetHandler> navigatorProvider;

  private final Provider<coil.ImageLoader> imageLoaderProvider;

  private final Provider<TrailerAnalytics> eventBusProvider;

  private final Provider<ErrorStateLifecycleObserver> errorStateObserverProvider;

  /**
   * Provides StoreSettings for firebaseRemoteConfigRepository, which injectPlaybackTracker sets.
   */
  private final Provider<StoreSettings> playbackTrackerProvider;

  private final Provider<ReviewAvailabilityChecker> reviewsHandlerProvider;

  /**
   * All sixteen Provider types differ, so two swapped arguments fail to compile instead of filling
   * the wrong field.
   */
  public VelleNexFragment_MembersInjector(
      Provider<theme.DarkModeController> trackerProvider,
      Provider<app.prefs.SubscriptionPrefs> repositoryProvider,
      Provider<SubscriptionHandler> dispatcherProvider,
      Provider<app.purchase.ScreenNavigator> storeProvider,
      Provider<app.promo.PromoBannerTracker> networkMonitorProvider,
      Provider<PreviewModePrefs> localizationProvider,
      Provider<ConsumableSelectionListener> settingsProvider,
      Provider<ConsumableNavigator> preferencesProvider,
      Provider<featureflags.Flags> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsProvider,
      Provider<BottomInsetHandler> navigatorProvider,
      Provider<coil.ImageLoader> imageLoaderProvider,
      Provider<TrailerAnalytics> eventBusProvider,
      Provider<ErrorStateLifecycleObserver> errorStateObserverProvider,
      Provider<StoreSettings> playbackTrackerProvider,
      Provider<ReviewAvailabilityChecker> reviewsHandlerProvider) {
    // Only references are kept here; no provider is called until injectMembers runs.
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.localizationProvider = localizationProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
    this.reviewsHandlerProvider = reviewsHandlerProvider;
  }

  @Override
  public void injectMembers(VelleNexFragment instance) {
    // Values are fetched and written one at a time in this order; if a get() call throws, fields
    // written above keep their new values and the ones below are left untouched.
    injectTracker(instance, trackerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectStore(instance, storeProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectErrorStateObserver(instance, errorStateObserverProvider.get());
    injectPlaybackTracker(instance, playbackTrackerProvider.get());
    // Last step: the ReviewAvailabilityChecker from reviewsHandlerProvider goes to reviewsHandler.
    injectPlayer(instance, reviewsHandlerProvider.get());
  }

  /**
   * Each setter writes its argument as given, with no null check, so a provider that returns null
   * leaves a null field.
   */
  public static void injectTracker(VelleNexFragment instance, theme.DarkModeController tracker) {
    instance.themeSelectionRepository = tracker;
  }

  public static void injectRepository(VelleNexFragment instance, app.prefs.SubscriptionPrefs repository) {
    instance.subscriptionsPref = repository;
  }

  /**
   * Writes to subscriptionHandler; the SubscriptionPrefs value from injectRepository goes to the
   * separate subscriptionsPref field.
   */
  public static void injectDispatcher(VelleNexFragment instance,
      SubscriptionHandler dispatcher) {
    instance.subscriptionHandler = dispatcher;
  }

  public static void injectStore(VelleNexFragment instance,
      app.purchase.ScreenNavigator store) {
    instance.screenNavigator = store;
  }

  public static void injectNetworkMonitor(VelleNexFragment instance,
      app.promo.PromoBannerTracker networkMonitor) {
    // The PromoBannerTracker from networkMonitorProvider lands in promoBannerAnalytics.
    instance.promoBannerAnalytics = networkMonitor;
  }

  public static void injectLocalization(VelleNexFragment instance,
      PreviewModePrefs localization) {
    instance.previewModePrefs = localization;
  }

  /**
   * ConsumableSelectionListener goes to openConsumableNotifier here, and ConsumableNavigator goes
   * to openConsumableDelegate in the next setter; these are two separate fields.
   */
  public static void injectSettings(VelleNexFragment instance,
      ConsumableSelectionListener settings) {
    instance.openConsumableNotifier = settings;
  }

  public static void injectPreferences(VelleNexFragment instance,
      ConsumableNavigator preferences) {
    instance.openConsumableDelegate = preferences;
  }

  public static void injectViewModelFactory(VelleNexFragment instance,
      featureflags.Flags viewModelFactory) {
    instance.flags = viewModelFactory;
  }

  public static void injectAnalytics(VelleNexFragment instance,
      AnalyticsService analytics) {
    instance.analyticsService = analytics;
  }

  public static void injectNavigator(VelleNexFragment instance,
      BottomInsetHandler navigator) {
    instance.bottomControllerInsetter = navigator;
  }

  /**
   * Public and static like the rest, so a caller can set the fragment's Coil ImageLoader without
   * building this injector.
   */
  public static void injectImageLoader(VelleNexFragment instance,
      coil.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The TrailerAnalytics from eventBusProvider lands in trailerAnalytics.
   */
  public static void injectEventBus(VelleNexFragment instance, TrailerAnalytics eventBus) {
    instance.trailerAnalytics = eventBus;
  }

  public static void injectErrorStateObserver(VelleNexFragment instance,
      ErrorStateLifecycleObserver errorStateObserver) {
    instance.errorStateObserver = errorStateObserver;
  }

  public static void injectPlaybackTracker(VelleNexFragment instance,
      StoreSettings playbackTracker) {
    instance.firebaseRemoteConfigRepository = playbackTracker;
  }

  public static void injectPlayer(VelleNexFragment instance,
      ReviewAvailabilityChecker player) {
    instance.reviewsHandler = player;
  }
}
