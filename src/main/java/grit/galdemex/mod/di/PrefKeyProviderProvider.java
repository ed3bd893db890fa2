/*
 * Supplies PrefKeyProvider from ProvidersModule with no inputs; get() forwards to the static
 * method, so every lookup asks the module afresh.
 */
package grit.galdemex.mod.di;

import app.prefs.observer.PrefKeyProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefKeyProviderProvider implements Provider {
  @Override
  public PrefKeyProvider get() {
    return providePrefKeyProvider();
  }

  public static PrefKeyProvider providePrefKeyProvider() {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.providePrefKeyProvider());
  }
}
