/*
 * Fills a UserInfoFragment's analytics, bottomInsetHandler and imageLoader fields. injectMembers
 * takes one value from each of three providers and hands it to a static setter that assigns the
 * field directly. The first constructor argument feeds analytics, the second feeds
 * bottomInsetHandler and the third feeds imageLoader.
 */
package com.galdemex.profile.info;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.bottom.BottomInsetHandler;
import profile3.ProfileAnalytics;

public final class UserInfoFragmentMembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<ProfileAnalytics> editingProvider;

  private final Provider<BottomInsetHandler> firstNameProvider;

  private final Provider<ImageLoader> commentIdProvider;

  public UserInfoFragmentMembersInjector(
      Provider<ProfileAnalytics> userRepositoryProvider,
      Provider<BottomInsetHandler> dispatcherProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.editingProvider = userRepositoryProvider;
    this.firstNameProvider = dispatcherProvider;
    this.commentIdProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    // Each get() runs on every call, in this fixed order; if one throws, the fields set before it
    // keep their new values.
    injectUserRepository(instance, editingProvider.get());
    injectDispatcher(instance, firstNameProvider.get());
    injectImageLoader(instance, commentIdProvider.get());
  }

  public static void injectUserRepository(UserInfoFragment instance,
      ProfileAnalytics editing) {
    instance.analytics = editing;
  }

  public static void injectDispatcher(UserInfoFragment instance,
      BottomInsetHandler firstName) {
    instance.bottomInsetHandler = firstName;
  }

  public static void injectImageLoader(UserInfoFragment instance, ImageLoader commentId) {
    instance.imageLoader = commentId;
  }
}
