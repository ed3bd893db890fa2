/*
 * Exposes that name as a Provider; each get re-reads it from the module, and
 * checkNotNullFromProvides throws NullPointerException if it returned null.
 */
package app.pelsatia;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TimeToSpendViewModelNameProvider implements Provider<String> {
  public static String resolveViewModelName() {
    return Preconditions.checkNotNullFromProvides(TimeToSpendViewModelNameModule.provideViewModelName());
  }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
