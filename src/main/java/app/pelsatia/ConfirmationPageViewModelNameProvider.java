/*
 * Supplies the same name as a Provider; each get calls the module method, and
 * checkNotNullFromProvides throws NullPointerException if it returned null.
 */
package app.pelsatia;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ConfirmationPageViewModelNameProvider implements Provider<String> {
  public static String resolveViewModelName() {
    return Preconditions.checkNotNullFromProvides(ConfirmationPageViewModelNameModule.provideViewModelName());
  }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
