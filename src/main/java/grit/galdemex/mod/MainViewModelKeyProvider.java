/*
 * Hands out the MainViewModel key string from MainViewModelKeyModule, both statically and through
 * get().
 */
package grit.galdemex.mod;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModelKeyProvider implements Provider {
  @Override
  public String get() {
    return provideMainViewModelClassName();
  }

  public static String provideMainViewModelClassName() {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainViewModelKeyModule.provideClassName());
  }
}
