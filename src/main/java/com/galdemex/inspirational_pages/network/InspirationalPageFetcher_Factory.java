package com.galdemex.inspirational_pages.network;

import app.filters.LanguageFilterBuilder;

import app.onboarding.OnboardingPrefs;

import app.prefs.SubscriptionPrefs;

import com.galdemex.base.util.PreviewModePrefs;

import featureflags.Flags;

import javax.inject.Provider;

import promobanner.SubscriptionAvailabilityRepository;

import store.viewmodel.StoreSettings;

/**
 * Holds one provider per constructor argument of InspirationalPageFetcher; the constructor only
 * stores them, so building this factory resolves no dependency until get() is called.
 */
public final class InspirationalPageFetcher_Factory implements Provider<InspirationalPageFetcher> {
  private final Provider<ExploreApi> exploreApiProvider;

  private final Provider<OnboardingPrefs> onboardingPreferencesProvider;

  private final Provider<SubscriptionAvailabilityRepository> promotionBannerRepositoryProvider;

  private final Provider<LanguageFilterBuilder> userPreferencesRepositoryProvider;

  private final Provider<SubscriptionPrefs> subscriptionsPrefProvider;

  private final Provider<PreviewModePrefs> previewModeProvider;

  private final Provider<StoreSettings> firebaseRemoteConfigRepositoryProvider;

  private final Provider<Flags> flagsProvider;

  public InspirationalPageFetcher_Factory(Provider<ExploreApi> exploreApiProvider,
      Provider<OnboardingPrefs> onboardingPreferencesProvider,
      Provider<SubscriptionAvailabilityRepository> promotionBannerRepositoryProvider,
      Provider<LanguageFilterBuilder> userPreferencesRepositoryProvider,
      Provider<SubscriptionPrefs> subscriptionsPrefProvider,
      Provider<PreviewModePrefs> previewModeProvider,
      Provider<StoreSettings> firebaseRemoteConfigRepositoryProvider,
      Provider<Flags> flagsProvider) {
    this.exploreApiProvider = exploreApiProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.promotionBannerRepositoryProvider = promotionBannerRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.subscriptionsPrefProvider = subscriptionsPrefProvider;
    this.previewModeProvider = previewModeProvider;
    this.firebaseRemoteConfigRepositoryProvider = firebaseRemoteConfigRepositoryProvider;
    this.flagsProvider = flagsProvider;
  }

  /**
   * Resolves all eight providers on every call, left to right in constructor order, and returns a
   * newly constructed fetcher; whether the dependencies themselves are shared between calls
   * depends only on the providers passed in.
   */
  @Override
  public InspirationalPageFetcher get() {
    return newInstance(exploreApiProvider.get(), onboardingPreferencesProvider.get(), promotionBannerRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), subscriptionsPrefProvider.get(), previewModeProvider.get(), firebaseRemoteConfigRepositoryProvider.get(), flagsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the providers in the same order and stores
   * them unchanged.
   */
  public static InspirationalPageFetcher_Factory create(Provider<ExploreApi> exploreApiProvider,
      Provider<OnboardingPrefs> onboardingPreferencesProvider,
      Provider<SubscriptionAvailabilityRepository> promotionBannerRepositoryProvider,
      Provider<LanguageFilterBuilder> userPreferencesRepositoryProvider,
      Provider<SubscriptionPrefs> subscriptionsPrefProvider,
      Provider<PreviewModePrefs> previewModeProvider,
      Provider<StoreSettings> firebaseRemoteConfigRepositoryProvider,
      Provider<Flags> flagsProvider) {
    return new InspirationalPageFetcher_Factory(exploreApiProvider, onboardingPreferencesProvider, promotionBannerRepositoryProvider, userPreferencesRepositoryProvider, subscriptionsPrefProvider, previewModeProvider, firebaseRemoteConfigRepositoryProvider, flagsProvider);
  }

  /**
   * Builds a fetcher from already resolved values and bypasses the providers; get() delegates
   * here, so a dependency added to the fetcher's constructor has to be added to this method, the
   * fields, the constructor and create together.
   */
  public static InspirationalPageFetcher newInstance(ExploreApi exploreApi,
      OnboardingPrefs onboardingPreferences,
      SubscriptionAvailabilityRepository promotionBannerRepository,
      LanguageFilterBuilder userPreferencesRepository, SubscriptionPrefs subscriptionsPref,
      PreviewModePrefs previewMode, StoreSettings firebaseRemoteConfigRepository, Flags flags) {
    return new InspirationalPageFetcher(exploreApi, onboardingPreferences, promotionBannerRepository, userPreferencesRepository, subscriptionsPref, previewMode, firebaseRemoteConfigRepository, flags);
  }
}
