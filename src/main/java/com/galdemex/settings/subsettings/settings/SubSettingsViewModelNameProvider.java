/*
 * Wraps SubSettingsViewModelNameModule's class name as a Provider. resolveName rejects a null
 * result, and get returns the same string.
 */
package com.galdemex.settings.subsettings.settings;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SubSettingsViewModelNameProvider implements Provider<String> {

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(SubSettingsViewModelNameModule.provideClassName());
  }

  @Override
  public String get() {
    return resolveName();
  }
}
