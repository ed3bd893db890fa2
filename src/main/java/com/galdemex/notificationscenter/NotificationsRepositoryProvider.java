/*
 * Supplies a FragmentChecker by calling provideContentCardsFilter on the stored module. get() and
 * the static provideRepository take the same path, and checkNotNullFromProvides throws rather than
 * hand out a null result.
 */
package com.galdemex.notificationscenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import ui.fragment.FragmentChecker;

public final class NotificationsRepositoryProvider implements Provider<FragmentChecker> {
  private final NotificationsModule module;

  public NotificationsRepositoryProvider(NotificationsModule module) {
    this.module = module;
  }

  @Override
  public FragmentChecker get() {
    return provideRepository(module);
  }

  public static FragmentChecker provideRepository(NotificationsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContentCardsFilter());
  }
}
