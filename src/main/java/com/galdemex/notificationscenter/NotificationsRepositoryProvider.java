package com.galdemex.notificationscenter;

import javax.inject.Provider;

import util.Preconditions;
import ui.fragment.FragmentChecker;

/**
 * Returns module.provideContentCardsFilter() and rejects a null result at this point.
 */
public final class NotificationsRepositoryProvider implements Provider {
  public static FragmentChecker provideRepository(NotificationsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContentCardsFilter());
  }
}
