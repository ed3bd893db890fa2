/*
 * Fills a BookshelfFragment's injected fields from seven providers. injectMembers unwraps each
 * provider once and passes the value to a static setter that assigns one field of the fragment
 * directly, so those fields must be accessible from this package. create builds the same injector
 * as the constructor. The setters assign by type, not by method name: for example,
 * injectUserSession assigns featureFlags and injectImageLoader assigns subscriptionsPref, so check
 * the assigned field before changing a call.
 */
package grit.storytel.mod.features.bookshelf;

import com.galdemex.base.analytics.AnalyticsService;
import com.galdemex.base.util.PreviewModePrefs;

import dagger.MembersInjector;

import app.bottom.BottomInsetHandler;

import featureflags.Flags;

import app.filters.LanguageFilterBuilder;

import analytics2.SignUpAnalytics;

import app.prefs.SubscriptionPrefs;

import javax.inject.Provider;

public final class BookshelfMembersInjector implements MembersInjector<BookshelfFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<BottomInsetHandler> bottomControllerInsetterProvider;

  private final Provider<Flags> featureFlagsProvider;

  private final Provider<PreviewModePrefs> previewModeProvider;

  private final Provider<SignUpAnalytics> signupFlowAnalyticsProvider;

  private final Provider<SubscriptionPrefs> subscriptionsPrefProvider;

  private final Provider<LanguageFilterBuilder> userPreferencesRepositoryProvider;

  public BookshelfMembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<BottomInsetHandler> bottomControllerInsetterProvider,
      Provider<Flags> featureFlagsProvider, Provider<PreviewModePrefs> previewModeProvider,
      Provider<SignUpAnalytics> signupFlowAnalyticsProvider,
      Provider<SubscriptionPrefs> subscriptionsPrefProvider,
      Provider<LanguageFilterBuilder> userPreferencesRepositoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.bottomControllerInsetterProvider = bottomControllerInsetterProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.previewModeProvider = previewModeProvider;
    this.signupFlowAnalyticsProvider = signupFlowAnalyticsProvider;
    this.subscriptionsPrefProvider = subscriptionsPrefProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  public static MembersInjector<BookshelfFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<BottomInsetHandler> bottomControllerInsetterProvider,
      Provider<Flags> featureFlagsProvider, Provider<PreviewModePrefs> previewModeProvider,
      Provider<SignUpAnalytics> signupFlowAnalyticsProvider,
      Provider<SubscriptionPrefs> subscriptionsPrefProvider,
      Provider<LanguageFilterBuilder> userPreferencesRepositoryProvider) {
    return new BookshelfMembersInjector(analyticsServiceProvider, bottomControllerInsetterProvider, featureFlagsProvider, previewModeProvider, signupFlowAnalyticsProvider, subscriptionsPrefProvider, userPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(BookshelfFragment instance) {
    // Each setter only assigns a field, so their order does not change the final state, but a
    // provider that throws stops injection partway and leaves the later fields unset.
    injectAnalytics(instance, analyticsServiceProvider.get());
    injectPreferences(instance, bottomControllerInsetterProvider.get());
    injectUserSession(instance, featureFlagsProvider.get());
    injectSettings(instance, previewModeProvider.get());
    injectConnectivity(instance, signupFlowAnalyticsProvider.get());
    injectImageLoader(instance, subscriptionsPrefProvider.get());
    injectNavigator(instance, userPreferencesRepositoryProvider.get());
  }

  /**
   * Because it is static, this setter can assign one already resolved value without constructing
   * the injector or touching the providers.
   */
  public static void injectAnalytics(BookshelfFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * Assigns the BottomInsetHandler to bottomControllerInsetter.
   */
  public static void injectPreferences(BookshelfFragment instance,
      BottomInsetHandler bottomControllerInsetter) {
    instance.bottomControllerInsetter = bottomControllerInsetter;
  }

  /**
   * Assigns the Flags value to featureFlags.
   */
  public static void injectUserSession(BookshelfFragment instance, Flags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  /**
   * Assigns the PreviewModePrefs to previewMode.
   */
  public static void injectSettings(BookshelfFragment instance, PreviewModePrefs previewMode) {
    instance.previewMode = previewMode;
  }

  /**
   * Assigns the SignUpAnalytics to signupFlowAnalytics.
   */
  public static void injectConnectivity(BookshelfFragment instance,
      SignUpAnalytics signupFlowAnalytics) {
    instance.signupFlowAnalytics = signupFlowAnalytics;
  }

  /**
   * Assigns the SubscriptionPrefs to subscriptionsPref.
   */
  public static void injectImageLoader(BookshelfFragment instance,
      SubscriptionPrefs subscriptionsPref) {
    instance.subscriptionsPref = subscriptionsPref;
  }

  /**
   * Assigns a LanguageFilterBuilder to the field named userPreferencesRepository.
   */
  public static void injectNavigator(BookshelfFragment instance,
      LanguageFilterBuilder userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }
}
