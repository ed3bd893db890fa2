/*
 * Hilt_AppSettingsFragment casts its component to this type and calls inject once on attach.
 */
package com.galdemex.settings.app;

public interface AppSettingsFragmentInjector {
  void inject(AppSettingsFragment fragment);
}
