/*
 * Exposes that name as a Provider; each get re-reads it from the module, and
 * checkNotNullFromProvides throws NullPointerException on null.
 */
package download;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OfflineBooksViewModelNameProvider implements Provider<String> {
  public static String resolveViewModelName() {
    return Preconditions.checkNotNullFromProvides(OfflineBooksViewModelNameModule.provideViewModelName());
  }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
