package com.galdemex.profile.info;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UserInfoViewModelKeyProvider implements Provider<String> {
  /**
   * Checks the key afresh on every call; nothing is cached.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(UserInfoViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
