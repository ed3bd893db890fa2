package com.galdemex.navigation.bottom;

import dagger.Module;
import dagger.Provides;

@Module
public final class BottomNavigationViewModelNameModule {
  private BottomNavigationViewModelNameModule() {
  }

  /**
   * This is BottomNavigationViewModel's fully qualified name; rename both together.
   */
  @Provides
  public static String provideViewModelName() {
    return "com.galdemex.navigation.bottom.BottomNavigationViewModel";
  }
}
