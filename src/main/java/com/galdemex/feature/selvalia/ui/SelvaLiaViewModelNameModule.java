package com.galdemex.feature.selvalia.ui;

import dagger.Module;
import dagger.Provides;

@Module
public final class SelvaLiaViewModelNameModule {
  private SelvaLiaViewModelNameModule() {
  }

  @Provides
  public static String provideViewModelClassName() {
    // Literal fully qualified name, so moving the view model needs this changed.
    return "com.galdemex.feature.selvalia.ui.SelvaLiaViewModel";
  }
}
