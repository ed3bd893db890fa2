package com.galdemex.profile.main;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ProfileViewModelKeyProvider implements Provider<String> {
  /**
   * Checks the key afresh on every call; nothing is cached.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
