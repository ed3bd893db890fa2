package com.galdemex.profile.info;

import dagger.Module;
import dagger.Provides;

@Module
public final class UserInfoViewModelKeyModule {
  private UserInfoViewModelKeyModule() {}

  /**
   * The key is a literal, so a rename or package move must update it.
   */
  @Provides
  public static String provideViewModelKey() {
    return "com.galdemex.profile.info.UserInfoViewModel";
  }
}
