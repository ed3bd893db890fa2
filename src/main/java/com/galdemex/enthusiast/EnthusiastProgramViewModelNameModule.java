/*
 * Adds the view model's class name to Hilt's view model key set; the string must match the map key
 * bound in the view model module.
 */
package com.galdemex.enthusiast;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class EnthusiastProgramViewModelNameModule {
  private EnthusiastProgramViewModelNameModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelClassName() {
    return "com.galdemex.enthusiast.EnthusiastProgramViewModel";
  }
}
