/*
 * Sets NotificationsFragment.bottomControllerInsetter from its provider each time injectMembers
 * runs; the static setter writes the field directly and works without a provider.
 */
package com.galdemex.notificationscenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.bottom.BottomInsetHandler;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<BottomInsetHandler> bottomControllerInsetterProvider;

  public NotificationsFragment_MembersInjector(
      Provider<BottomInsetHandler> bottomControllerInsetterProvider) {
    this.bottomControllerInsetterProvider = bottomControllerInsetterProvider;
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // get() runs on every injection, so whether the handler is shared depends on the provider's
    // binding; the value is stored as given.
    injectBottomControllerInsetter(instance, bottomControllerInsetterProvider.get());
  }

  public static void injectBottomControllerInsetter(NotificationsFragment instance,
      BottomInsetHandler bottomControllerInsetter) {
    instance.bottomControllerInsetter = bottomControllerInsetter;
  }
}
