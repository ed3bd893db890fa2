/*
 * Injects seven fields of a ProfileFragment. injectMembers takes one value from each of seven
 * providers, in constructor order, and passes each to a static setter that stores it on the
 * fragment. The setters assign package-visible fields directly, so they can also be called alone
 * with a value already in hand. Nothing is cached here: every injectMembers call calls every
 * provider's get() again.
 */
package com.galdemex.profile.main;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.bottom.BottomInsetHandler;
import app.review.ui.ReviewTextExpander;
import com.galdemex.base.util.PreviewModePrefs;
import com.galdemex.base.util.user.UserSession;
import featureflags.Flags;
import helpcenter.HelpCenterOpener;

public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<BottomInsetHandler> dispatcherProvider;

  private final Provider<ReviewTextExpander> preferencesProvider;

  private final Provider<Flags> stringProvider;

  private final Provider<HelpCenterOpener> sessionStoreProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PreviewModePrefs> appConfigProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * The seven parameters all have distinct types, so passing them in the wrong order fails to
   * compile instead of mixing up fields.
   */
  public ProfileFragmentMembersInjector(Provider<BottomInsetHandler> dispatcherProvider,
      Provider<ReviewTextExpander> preferencesProvider, Provider<Flags> stringProvider,
      Provider<HelpCenterOpener> sessionStoreProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PreviewModePrefs> appConfigProvider,
      Provider<UserSession> userSessionProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringProvider = stringProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appConfigProvider = appConfigProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // These run strictly in this order; if a provider throws, the fields before it are already
    // assigned and the ones after it stay unset.
    injectDispatcher(instance, dispatcherProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectDispatcher(ProfileFragment instance,
      BottomInsetHandler bottomControllerInsetter) {
    instance.bottomControllerInsetter = bottomControllerInsetter;
  }

  /**
   * injectPreferences stores the ReviewTextExpander value in expandableReviewHelper, and
   * injectStringProvider stores the Flags value in flags.
   */
  public static void injectPreferences(ProfileFragment instance,
      ReviewTextExpander expandableReviewHelper) {
    instance.expandableReviewHelper = expandableReviewHelper;
  }

  public static void injectStringProvider(ProfileFragment instance, Flags flags) {
    instance.flags = flags;
  }

  public static void injectSessionStore(ProfileFragment instance,
      HelpCenterOpener helpCenterStarter) {
    instance.helpCenterStarter = helpCenterStarter;
  }

  public static void injectImageLoader(ProfileFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The PreviewModePrefs value goes into the field connectivityHelper.
   */
  public static void injectAppConfig(ProfileFragment instance,
      PreviewModePrefs connectivityHelper) {
    instance.connectivityHelper = connectivityHelper;
  }

  public static void injectUserSession(ProfileFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
