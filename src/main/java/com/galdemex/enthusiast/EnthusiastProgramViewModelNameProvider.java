package com.galdemex.enthusiast;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EnthusiastProgramViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelClassName();
  }

  public static String getViewModelClassName() {
    // get() only delegates here, passing the module's name through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(EnthusiastProgramViewModelNameModule.provideViewModelClassName());
  }
}
