/*
 * Dagger module that adds the AdminPageViewModel class name to Hilt's set of ViewModel keys; the
 * private constructor blocks instantiation.
 */
package com.galdemex.settings.app;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class AdminPageViewModelKeyModule {
  private AdminPageViewModelKeyModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideAdminPageViewModelKey() {
    return "com.galdemex.settings.app.AdminPageViewModel";
  }
}
