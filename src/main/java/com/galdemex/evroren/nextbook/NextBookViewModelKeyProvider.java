package com.galdemex.evroren.nextbook;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NextBookViewModelKeyProvider implements Provider<String> {
  /**
   * Returns the raw class name from the module, checked for null.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(NextBookViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
