package grit.galdemex.mod.di;

import diagnostics.DiagnosticsProvider;

import injection.Provisions;

import javax.inject.Provider;

/**
 * Returns a DiagnosticsProvider despite the class name; no inputs, so get() simply delegates.
 */
public final class ConfigProvider implements Provider {
  public static DiagnosticsProvider provideInstance() {
    return Provisions.checkProvided(AppProvidesModule.INSTANCE.provideDiagnosticsProvider());
  }

  @Override
  public DiagnosticsProvider get() {
    return provideInstance();
  }
}
