/*
 * Exposes the view-model name as a Provider; each get re-reads it from the module, and
 * checkNotNullFromProvides throws NullPointerException on null.
 */
package app.quarovia;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QuaroViaViewModelNameProvider implements Provider<String> {
  public static String resolveViewModelName() {
    return Preconditions.checkNotNullFromProvides(QuaroViaViewModelNameModule.provideViewModelName());
  }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
