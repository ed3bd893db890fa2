package com.galdemex.settings.app;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * get() and the static method both return the checked key, so injecting it or calling directly
 * gives the same value.
 */
public final class AppSettingsViewModelKeyProvider implements Provider<String> {
  public static String appSettingsViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AppSettingsViewModelKeyModule.provideAppSettingsViewModelKey());
  }

  @Override
  public String get() {
    return appSettingsViewModelKey();
  }
}
