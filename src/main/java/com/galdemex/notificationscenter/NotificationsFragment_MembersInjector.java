package com.galdemex.notificationscenter;

import dagger.MembersInjector;

import app.bottom.BottomInsetHandler;

/**
 * Writes the field directly, so bottomControllerInsetter must stay visible within this package.
 */
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  public static void injectBottomControllerInsetter(NotificationsFragment instance,
      BottomInsetHandler bottomControllerInsetter) {
    instance.bottomControllerInsetter = bottomControllerInsetter;
  }
}
