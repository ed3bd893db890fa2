package com.galdemex.settings.app;

import dagger.Provides;

/**
 * The key is the ViewModel's package and class name as text, so renaming or moving the class
 * leaves it unchanged.
 */
@dagger.Module
public final class AdminPageViewModelKeyModule {
  private AdminPageViewModelKeyModule() {
  }

  @Provides
  public static String provideAdminPageViewModelKey() {
    return "com.galdemex.settings.app.AdminPageViewModel";
  }
}
