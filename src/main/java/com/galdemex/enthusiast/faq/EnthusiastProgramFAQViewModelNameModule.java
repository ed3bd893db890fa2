package com.galdemex.enthusiast.faq;

import dagger.Module;
import dagger.Provides;

@Module
public final class EnthusiastProgramFAQViewModelNameModule {
  private EnthusiastProgramFAQViewModelNameModule() {
  }

  @Provides
  public static String provideViewModelClassName() {
    // Literal fully qualified name, so moving the view model needs this changed.
    return "com.galdemex.enthusiast.faq.EnthusiastProgramFAQViewModel";
  }
}
