/*
 * Fills a PublicProfileFragment's four injected fields. injectMembers calls get() on each of four
 * providers in a fixed order and passes each value to a static setter that writes the
 * package-visible field. Every call asks the providers again, and the setters can be used alone
 * with a value already in hand.
 */
package com.galdemex.profile.main;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.bottom.BottomInsetHandler;
import app.review.ui.ReviewTextExpander;
import featureflags.Flags;

public final class PublicProfileFragmentMembersInjector implements MembersInjector<PublicProfileFragment> {
  private final Provider<BottomInsetHandler> bottomControllerInsetterProvider;

  private final Provider<ReviewTextExpander> expandableReviewHelperProvider;

  private final Provider<Flags> flagsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The positional order is BottomInsetHandler, ReviewTextExpander, Flags, ImageLoader. The
   * ReviewTextExpander argument is stored in expandableReviewHelperProvider and the Flags argument
   * in flagsProvider, so each setter receives its matching type. Because the types are distinct,
   * swapped arguments fail to compile.
   */
  public PublicProfileFragmentMembersInjector(
      Provider<BottomInsetHandler> bottomControllerInsetterProvider,
      Provider<ReviewTextExpander> flagsProvider, Provider<Flags> expandableReviewHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.bottomControllerInsetterProvider = bottomControllerInsetterProvider;
    this.expandableReviewHelperProvider = flagsProvider;
    this.flagsProvider = expandableReviewHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(PublicProfileFragment instance) {
    // If a provider throws here, fields already set keep their values and the later ones stay
    // unset.
    injectDispatcher(instance, bottomControllerInsetterProvider.get());
    injectPreferences(instance, expandableReviewHelperProvider.get());
    injectStringProvider(instance, flagsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The fragment fields hold the provided instances, not Provider objects.
   */
  public static void injectDispatcher(PublicProfileFragment instance,
      BottomInsetHandler bottomControllerInsetterProvider) {
    instance.bottomControllerInsetter = bottomControllerInsetterProvider;
  }

  public static void injectPreferences(PublicProfileFragment instance,
      ReviewTextExpander expandableReviewHelperProvider) {
    instance.expandableReviewHelper = expandableReviewHelperProvider;
  }

  public static void injectStringProvider(PublicProfileFragment instance, Flags flagsProvider) {
    instance.flags = flagsProvider;
  }

  public static void injectImageLoader(PublicProfileFragment instance,
      ImageLoader imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }
}
