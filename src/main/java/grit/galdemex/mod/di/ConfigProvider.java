/*
 * Supplies a DiagnosticsProvider with no inputs; get() and the static method both call
 * AppProvidesModule on every call.
 */
package grit.galdemex.mod.di;

import diagnostics.DiagnosticsProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigProvider implements Provider {
  public static DiagnosticsProvider provideInstance() {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideDiagnosticsProvider());
  }

  @Override
  public DiagnosticsProvider get() {
    // Delegates, so the same null check applies.
    return provideInstance();
  }
}
