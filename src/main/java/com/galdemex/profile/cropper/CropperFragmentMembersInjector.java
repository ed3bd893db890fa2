/*
 * Fills a CropperFragment's three injected fields. injectMembers takes one value from each
 * provider and passes it to a static setter that assigns the field directly. The first constructor
 * argument feeds the analytics field, the second feeds bottomInsetter and the third feeds handler.
 * The setters can also be called on their own with a value already in hand.
 */
package com.galdemex.profile.cropper;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.bottom.BottomInsetHandler;
import profile3.ProfileAnalytics;

public final class CropperFragmentMembersInjector implements MembersInjector<CropperFragment> {
  private final Provider<ProfileAnalytics> analyticsProvider;

  private final Provider<BottomInsetHandler> dispatcherProvider;

  private final Provider<CropperHandler> cropperHandlerProvider;

  public CropperFragmentMembersInjector(
      Provider<ProfileAnalytics> userRepositoryProvider,
      Provider<BottomInsetHandler> dispatcherProvider,
      Provider<CropperHandler> analyticsProvider) {
    this.analyticsProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cropperHandlerProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(CropperFragment instance) {
    // Each provider's get() runs on every injectMembers call, in this order; if one throws, the
    // fields set before it stay assigned.
    injectUserRepository(instance, analyticsProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectAnalytics(instance, cropperHandlerProvider.get());
  }

  public static void injectUserRepository(CropperFragment instance,
      ProfileAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDispatcher(CropperFragment instance,
      BottomInsetHandler bottomInsetter) {
    instance.bottomInsetter = bottomInsetter;
  }

  public static void injectAnalytics(CropperFragment instance, CropperHandler handler) {
    instance.handler = handler;
  }
}
