package com.galdemex.profile.followers.ui;

import dagger.Module;
import dagger.Provides;

@Module
public final class FollowerListViewModelKeyModule {
  private FollowerListViewModelKeyModule() {}

  /**
   * The key is a literal, so a rename or package move must update it.
   */
  @Provides
  public static String provideViewModelKey() {
    return "com.galdemex.profile.followers.ui.FollowerListViewModel";
  }
}
