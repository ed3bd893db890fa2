/*
 * Provider of the same class name, read from BottomNavigationViewModelNameModule and checked to be
 * non-null before get() returns it.
 */
package com.galdemex.navigation.bottom;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BottomNavigationViewModelNameProvider implements Provider {
  public static String providedViewModelName() {
    return Preconditions.checkNotNullFromProvides(BottomNavigationViewModelNameModule.provideViewModelName());
  }

  @Override
  public String get() {
    return providedViewModelName();
  }
}
