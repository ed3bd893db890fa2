package com.galdemex.profile.followers.ui;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FollowerListViewModelKeyProvider implements Provider<String> {
  /**
   * Checks the key afresh on every call; nothing is cached.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(FollowerListViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
