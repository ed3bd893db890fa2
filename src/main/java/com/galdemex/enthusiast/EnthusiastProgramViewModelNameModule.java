package com.galdemex.enthusiast;

import dagger.Module;
import dagger.Provides;

@Module
public final class EnthusiastProgramViewModelNameModule {
  private EnthusiastProgramViewModelNameModule() {
  }

  @Provides
  public static String provideViewModelClassName() {
    // Fully qualified view model name as a literal, so moving the class needs this changed.
    return "com.galdemex.enthusiast.EnthusiastProgramViewModel";
  }
}
