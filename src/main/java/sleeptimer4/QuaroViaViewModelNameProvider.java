/*
 * Returns the view-model name from QuaroViaViewModelNameModule and throws if that method ever
 * returns null.
 */
package sleeptimer4;

import javax.inject.Provider;

public final class QuaroViaViewModelNameProvider implements Provider {
    @Override
    public String get() {
        return providedViewModelName();
    }

  public static String providedViewModelName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(QuaroViaViewModelNameModule.provideViewModelName());
  }
}
